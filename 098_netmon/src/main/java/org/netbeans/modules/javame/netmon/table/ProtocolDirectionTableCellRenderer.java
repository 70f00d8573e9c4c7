package org.netbeans.modules.javame.netmon.table;

import javax.swing.JTable;

/** The protocol with an arrow: out of the device, or into it. */
class ProtocolDirectionTableCellRenderer extends DefaultNetMonTableCellRenderer {

    @Override
    protected void setValue(JTable table, Object value, int row, int column) {
        if (value instanceof ProtocolDirection) {
            ProtocolDirection pd = (ProtocolDirection) value;
            setText((pd.isFromDevice() ? "\u2192 " : "\u2190 ") + pd.getProtocol()); // NOI18N
        } else {
            super.setValue(table, value, row, column);
        }
    }
}
