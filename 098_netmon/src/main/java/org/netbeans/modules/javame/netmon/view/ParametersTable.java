/*
 * Read-only two-column Swing table that shows name and value pairs, styled with the profiler
 * results colours and the network monitor cell renderer. Its model, ParametersTableModel, starts
 * with the localized parameter and value columns and no rows. The viewers that use it fill it
 * through addRow.
 */
package org.netbeans.modules.javame.netmon.view;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

import org.netbeans.modules.javame.common.ui.UIUtils;
import org.netbeans.modules.javame.netmon.table.DefaultNetMonTableCellRenderer;
import org.openide.util.NbBundle;

/**
 * Table displaying parameters as name - value pairs.
 */
public class ParametersTable extends JTable {

    public ParametersTable() {
        super(new ParametersTableModel());
        setBackground(UIUtils.getProfilerResultsBackground());
        setSelectionBackground(UIUtils.TABLE_SELECTION_BACKGROUND_COLOR);
        setSelectionForeground(UIUtils.TABLE_SELECTION_FOREGROUND_COLOR);

        setGridColor(UIUtils.TABLE_VERTICAL_GRID_COLOR);
        setShowHorizontalLines(false);
        setColumnSelectionAllowed(false);
        setRowSelectionAllowed(true);

        // With the header removed, the column titles held by the model are never displayed.
        setTableHeader(null);
        setBorder(BorderFactory.createEmptyBorder());
        setDefaultRenderer(Object.class, new DefaultNetMonTableCellRenderer());

        // The traversal key sets are copied into a HashSet because the sets returned by
        // getFocusTraversalKeys cannot be modified. Adding Tab and Shift+Tab as traversal keys
        // makes them move focus out of the table instead of moving between cells.
        Set fk = getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS);
        Set newfk = new HashSet(fk);
        newfk.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, newfk);

        Set bk = getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS);
        Set newbk = new HashSet(bk);
        newbk.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK));
        setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, newbk);
    }

    public static class ParametersTableModel extends DefaultTableModel {

        public ParametersTableModel() {
            addColumn(NbBundle.getMessage(ParametersTable.class, "TBL_COLUMN_NAME_PARAMETER")); // NOI18N
            addColumn(NbBundle.getMessage(ParametersTable.class, "TBL_COLUMN_NAME_VALUE")); // NOI18N
        }

        /**
         * Every cell rejects editing, whatever its row or column.
         */
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    }
}
