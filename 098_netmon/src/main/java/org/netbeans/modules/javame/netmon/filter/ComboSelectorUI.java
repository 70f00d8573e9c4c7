/*
 * A combo-box look and feel whose closed box paints a summary text rather than the selected item,
 * and whose popup is ComboSelectorPopup. Space toggles the check box that is the model's selected
 * item. Down-arrow navigation stops at the last item instead of wrapping. The default size is
 * measured from the renderer showing a blank check box. The shared fields are used as the painter
 * component and as the sizing sample.
 */
package org.netbeans.modules.javame.netmon.filter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;

/**
 * The look and feel (L&F) object for the ComboSelector component.
 */

public class ComboSelectorUI extends BasicComboBoxUI {

    /**
     * Reused for every paint of the current value, so its text, font and colors are reset on each
     * call.
     */
    JLabel label = new JLabel();
    /**
     * A one-space check box used only to measure the default size, so an empty combo still gets a
     * sensible height.
     */
    JCheckBox cbx = new JCheckBox(" ");

    public ComboSelectorUI(){
    }

    /**
     * Provides a basic factory method for instantiating a L&F object for a
     * specified component. 
     *
     * @param  c a component object
     *
     * @return a L&F object for the component
     */
    public static ComponentUI createUI(JComponent c) {
	return new ComboSelectorUI();
    }

    /**
     * Paints the current value.
     */
    public void paintCurrentValue(Graphics g, Rectangle bounds, boolean hasFocus) {
        // For bounds (0,0,100,20) the painted area becomes (10,1,98,18): it is shifted 10 pixels
        // right, but only 2 pixels are taken off the width.
        bounds.x += 10;
        bounds.y++;
        bounds.width -= 2;
        bounds.height -= 2;

        Component c = label;
        // For a plain JComboBox the label keeps whatever text it last had.
        if(comboBox instanceof JComboSelector){
                label.setText(((JComboSelector)comboBox).getText());
        }
        c.setFont(comboBox.getFont());

        if (comboBox.isEnabled()) {
            c.setForeground(comboBox.getForeground());
            c.setBackground(comboBox.getBackground());
        } else {
            c.setForeground(UIManager.getColor("ComboBox.disabledForeground"));
            c.setBackground(UIManager.getColor("ComboBox.disabledBackground"));
        } 

        boolean shouldValidate = false;

        if (c instanceof JPanel)
            shouldValidate = true;

        currentValuePane.paintComponent(g, c, comboBox, bounds.x, bounds.y, bounds.width, bounds.height, shouldValidate);
    }

    protected void installKeyboardActions() {
        super.installKeyboardActions();

        // Space is bound when the combo or any component inside it has focus. The action is
        // registered by name in the action map below.
        comboBox.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), "toggleItem");
        comboBox.getActionMap().put("toggleItem", getToggleSelectedItemAction());
    }


    protected AbstractAction getToggleSelectedItemAction() {
        return new AbstractAction() {

            public void actionPerformed(ActionEvent ev) {
                // This toggles the model's selected item rather than the list row under the mouse.
                // The toggle is skipped when nothing is selected.
                JCheckBox cbx = (JCheckBox)comboBox.getModel().getSelectedItem();
                if(cbx == null)
                    return;
                cbx.setSelected(!cbx.isSelected());
                if(cbx instanceof TCheckBox)
                    ((TCheckBox)cbx).change();
 
               // Only the selected row of the popup list is repainted, so its check mark updates
               // while the popup stays open.
               JList list = popup.getList();
                int si = list.getSelectedIndex();
                list.repaint(list.getCellBounds(si, si));
            }
        };
    }

    /**
     * Selects the next item in the list, or shows the popup if it is hidden.
     */
    protected void selectNextPossibleValue() {

        if ( comboBox.isPopupVisible() ) {
            int si = comboBox.getSelectedIndex();
            // At the last index nothing changes. For example, with 4 items and index 3 selected,
            // the selection stays at 3.
            if ( si < comboBox.getModel().getSize()-1 ) {
                comboBox.setSelectedIndex(si+1);
                comboBox.repaint();
            }
        } else {
            // When the popup is hidden, the first press only opens it and does not move the
            // selection.
            comboBox.setPopupVisible(true);
        }
    }


    protected ComboPopup createPopup() {
         return new ComboSelectorPopup(comboBox);
     }    


	// default size is the size of the renderer showing a blank check box
	@Override
	protected Dimension getDefaultSize() {
            // Index -1 asks the renderer for the closed-box form, without selection or focus
            // styling.
            Dimension d = getSizeForComponent(comboBox.getRenderer().getListCellRendererComponent(listBox, cbx, -1, false, false));
            return new Dimension(d.width, d.height);
	}

    protected Dimension getSizeForComponent(Component comp) {
        // The component is briefly parented to the value pane, measured with the combo's font, and
        // removed again so the pane stays empty.
        currentValuePane.add(comp);
        comp.setFont(comboBox.getFont());
        Dimension d = comp.getPreferredSize();
        currentValuePane.remove(comp);
        return d;
    }
}
