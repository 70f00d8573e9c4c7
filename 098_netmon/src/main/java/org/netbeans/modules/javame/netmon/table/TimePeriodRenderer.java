/*
 * Renders Long durations right-aligned in seconds; other values use the default netmon rendering.
 */
package org.netbeans.modules.javame.netmon.table;

import javax.swing.JLabel;
import javax.swing.JTable;

/** A time period in milliseconds, shown in seconds: 1234 gives "1.234 s". */
class TimePeriodRenderer extends DefaultNetMonTableCellRenderer {

    TimePeriodRenderer() {
        setHorizontalAlignment(JLabel.RIGHT);
    }

    @Override
    protected void setValue(JTable table, Object value, int row, int column) {
        if (value instanceof Long) {
            // The %03d pads the remainder, so 5 ms shows as 0.005 s.
            setText(String.format("%d.%03d s", (Long) value / 1000, (Long) value % 1000)); // NOI18N
        } else {
            super.setValue(table, value, row, column);
        }
    }
}
