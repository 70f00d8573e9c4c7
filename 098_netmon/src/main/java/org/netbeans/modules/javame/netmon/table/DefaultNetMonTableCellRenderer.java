/*
 * Base label renderer for the monitor tables that picks a foreground and background for each row,
 * then lets subclasses add state and set the displayed value. The colours are resolved once in the
 * constructor from UI defaults and helper methods. Each render call then chooses among them in
 * this order: selection, disabled table, then even/odd striping. Subclasses override setValue,
 * setState, setRowForeground or setRowBackground to change what a cell shows without redoing the
 * colour logic.
 */
package org.netbeans.modules.javame.netmon.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

import org.netbeans.modules.javame.common.ui.UIUtils;

public class DefaultNetMonTableCellRenderer extends DefaultTableCellRenderer {

    // --- Private implementation ------------------------------------------------
    private Color darkerUnselectedBackground;
    private Color unselectedBackground;
    private Color unselectedForeground;
    private Color inactiveForeground;
    private Color inactiveBackground;
    private Color selectionBackground;
    private Color selectionForeground;
    private Color unfocusedSelectionForeground;
    private Color unfocusedSelectionBackground;
    // --- Protected implementation ----------------------------------------------
    protected boolean supportsFocusBorder;

    // --- Renderer implementation -----------------------------------------------
    public DefaultNetMonTableCellRenderer() {
        unselectedBackground = UIUtils.getProfilerResultsBackground();
        // Even rows use a darker shade of the normal background, which gives the rows a striped
        // look.
        darkerUnselectedBackground = UIUtils.getDarker(unselectedBackground);
        unselectedForeground = UIUtils.getProfilerResultsForeground();
        inactiveForeground = UIManager.getColor("TextField.inactiveForeground"); // NOI18N
        inactiveBackground = UIManager.getColor("TextField.inactiveBackground"); // NOI18N
        selectionForeground = UIManager.getColor("Table.selectionForeground"); // NOI18N
        selectionBackground = new Color(193, 210, 238); // #c1d2ee
        unfocusedSelectionForeground = UIUtils.getUnfocusedSelectionForeground();
        unfocusedSelectionBackground = UIUtils.getUnfocusedSelectionBackground();

        setHorizontalAlignment(JLabel.LEFT);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Selection is checked first, so a selected row ignores striping. Selection colours depend
        // on whether the table holds keyboard focus, and a disabled table never shows selection
        // colours.
        if (isSelected && table.isEnabled()) { // Selected
            setRowForeground(table.isFocusOwner() ? selectionForeground : unfocusedSelectionForeground);
            setRowBackground(table.isFocusOwner() ? selectionBackground : unfocusedSelectionBackground);
        } else if (!table.isEnabled()) { // Unselectable
            setRowForeground(inactiveForeground);
            setRowBackground(inactiveBackground);
        } else if ((row & 0x01) == 0) { // Even row
            setRowForeground(unselectedForeground);
            setRowBackground(darkerUnselectedBackground);
        } else { // Odd row
            setRowForeground(unselectedForeground);
            setRowBackground(unselectedBackground);
        }

        // setState runs before setValue, so a subclass can adjust state that its value rendering
        // depends on. The same component is returned for every cell, so anything set here carries
        // over to the next cell unless it is set again.
        setState(table, value, isSelected, hasFocus, row, column);
        setValue(table, value, row, column);

        return this;
    }

    @Override
    public boolean isOpaque() {
        return true;
    }

    protected void setRowBackground(Color c) {
        setBackground(c);
    }

    protected void setRowForeground(Color c) {
        setForeground(c);
    }

    protected void setValue(JTable table, Object value, int row, int column) {
        if (value != null) {
            setText(value.toString());
        } else {
            setText(""); // NOI18N
        }
    }

    /**
     * Hook for subclasses to set additional renderer state; does nothing by default.
     */
    protected void setState(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    }
}
