/*
 * Table cell editor that edits a cell through a single editable JComboBox.
 * getTableCellEditorComponent loads the cell value into the combo and schedules focus for its text
 * field. Escape and Enter in that field fire the AbstractCellEditor cancel and stop events. After
 * a stop, the table reads getCellEditorValue and gets the combo's selected item. Mouse drags do
 * not select the cell.
 */
package com.sun.forte4j.persistence.internal.ui.modules.dbgen;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.table.TableCellEditor;

/** This class is a CellEditor combo box */
public class ComboBoxCellEditor extends AbstractCellEditor
    implements TableCellEditor {
    protected JComboBox comboBox;

    public ComboBoxCellEditor() {
        super();
        comboBox = new JComboBox();
        comboBox.setEditable(true);
        comboBox.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                }
            });
        // The keys are bound on the combo's text field rather than on the combo itself, because
        // the field holds focus while the user types. WHEN_FOCUSED means they fire only while it
        // has focus.
        JComponent comp = ((JComponent) comboBox.getEditor().getEditorComponent());
        comp.registerKeyboardAction(
            new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    fireEditingCanceled();
                }
            },
            KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
            JComponent.WHEN_FOCUSED);
        comp.registerKeyboardAction(
            new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    fireEditingStopped();
                }
            },
            KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
            JComponent.WHEN_FOCUSED);
    }

    // implements javax.swing.CellEditor
    public Object getCellEditorValue() {
        return comboBox.getSelectedItem();
    }

    //
    // implements javax.swing.TableCellEditor
    //
    public Component getTableCellEditorComponent(
        JTable table,
        Object value,
        boolean isSelected,
        int row,
        int column) {
        // Focus is requested later on the event thread because the table has not yet added the
        // returned combo when this method returns.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JComponent comp = ((JComponent) comboBox.getEditor().getEditorComponent());
                comp.requestFocus();
            }
        });
        // One combo is reused for every cell, so each call replaces the selection left by the
        // previous edit.
        comboBox.setSelectedItem(value);
        return comboBox;
    }
    
    public JComboBox getComboBox() {
        return comboBox;
    }
    
    /**
     * A MOUSE_DRAGGED event returns false, so a drag does not move the table selection. Every
     * other event, mouse or not, selects the cell.
     */
    public boolean shouldSelectCell(EventObject anEvent) {
        if (anEvent instanceof MouseEvent) {
            if (((MouseEvent) anEvent).getID() == MouseEvent.MOUSE_DRAGGED) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    class ListDataHandler implements ListDataListener {
        public void intervalAdded(ListDataEvent evt) {

        }
        public void intervalRemoved(ListDataEvent evt) {

        }
        public void contentsChanged(ListDataEvent evt) {
            if (evt.getIndex0() == -1 && evt.getIndex1() == -1) {

            }
        }
    }
}
