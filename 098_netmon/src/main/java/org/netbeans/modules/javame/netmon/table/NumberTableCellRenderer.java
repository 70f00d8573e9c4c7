/*
 * Right-aligns numeric cells; all other rendering comes from the netmon default renderer.
 */
package org.netbeans.modules.javame.netmon.table;

import javax.swing.JLabel;

/** Numbers, aligned right. */
class NumberTableCellRenderer extends DefaultNetMonTableCellRenderer {

    NumberTableCellRenderer() {
        setHorizontalAlignment(JLabel.RIGHT);
    }
}
