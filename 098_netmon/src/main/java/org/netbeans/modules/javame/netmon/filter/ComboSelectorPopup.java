/*
 * A combo popup that turns each mouse release on a list row into a toggle of that row's check box.
 * Clicks, presses, enters and exits go to the list listener the base popup builds. The release is
 * handled here and is never forwarded. Toggling a TCheckBox also flips its changed flag.
 */
package org.netbeans.modules.javame.netmon.filter;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.basic.BasicComboPopup;

public class ComboSelectorPopup extends BasicComboPopup {
    JCheckBox cbx;
        MouseListener llistener;

    public ComboSelectorPopup(JComboBox cbx){
        super(cbx);
    }

     protected MouseListener createListMouseListener() {
           // The base listener is kept in a field so the anonymous delegate below can forward to
           // it, and it must be set before any event arrives.
           llistener = super.createListMouseListener();
           return new MouseListener(){
               public void mouseClicked(MouseEvent e) {
                   llistener.mouseClicked(e);
               }
               public void mousePressed(MouseEvent e) {
                   llistener.mousePressed(e);
               }
               public void mouseReleased(MouseEvent event) {
                // toggles the check box under the selection instead of closing the popup
                if(comboBox.getModel().getSize()>0){
                    // The toggle happens only under the check-box renderer; with any other
                    // renderer a release does nothing at all.
                    ListCellRenderer rdr = comboBox.getRenderer();
                    if(rdr instanceof JComboSelector.CheckBoxRenderer){
                        int index = list.getSelectedIndex();
                        // The bounds are taken first so that only the toggled row is repainted.
                        Rectangle rect = list.getCellBounds(index, index);

                        // This cast assumes every model element is a JCheckBox.
                        cbx = (JCheckBox)list.getSelectedValue();
                        cbx.setSelected(!cbx.isSelected());
                        // Each toggle flips the changed flag, so toggling the same row twice sets
                        // it back to its old value.
                        if(cbx instanceof TCheckBox)
                            ((TCheckBox)cbx).change();
                        list.repaint(rect);
                    }
                }
            }

            public void mouseEntered(MouseEvent e) {
                llistener.mouseEntered(e);
            }

            public void mouseExited(MouseEvent e) {
                llistener.mouseExited(e);
            }
           };
    }
}
