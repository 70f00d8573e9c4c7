/*
 * Renders Boolean cells as a centred check box. The inherited renderer first works out the row
 * colours on itself, then those colours and the value are copied onto the check box, and the check
 * box is what the table paints.
 */
package org.netbeans.modules.javame.netmon.table;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;

public class BooleanRenderer extends DefaultNetMonTableCellRenderer {

    protected JCheckBox cbx = new JCheckBox();

    public BooleanRenderer() {
        cbx.setHorizontalAlignment(JLabel.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        cbx.setForeground(getForeground());
        cbx.setBackground(getBackground());
        // A null value shows as unchecked, and any non-Boolean value throws ClassCastException.
        cbx.setSelected((value != null && ((Boolean) value).booleanValue()));
        return cbx;
    }

    @Override
    protected void setValue(JTable table, Object value, int row, int column) {
        if (value == null) {
            return;
        }
        cbx.setSelected(((Boolean) value).booleanValue());
    }
}
