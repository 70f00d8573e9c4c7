/*
 * Edits one copy of a table model's names and values, taken from the accessor when the panel is
 * built. Every model event, from a cell edit or from either button's resize, writes the whole copy
 * back through the accessor. As a result the design follows each change without a separate apply
 * step.
 */
package org.netbeans.modules.vmd.components.nbmidp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * The custom editor of a table item's model: a table of the simple model's values, with buttons adding a
 * row or a column. Every change is handed back to the editor.
 */
public class SimpleTableModelPropertyEditorPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final SimpleTableModelDC.VirtualTableModel model;
    private final JTable table;

    public SimpleTableModelPropertyEditorPanel(final SimpleTableModelDC.VirtualTableModelAccessor accessor) {
        super(new BorderLayout());
        // The table, the listener and both buttons all work on this one instance for the panel's
        // lifetime.
        model = accessor.getVirtualTableModel();
        table = new JTable(model);
        // Both setValueAt and setSize fire table events, so cell edits and structure changes both
        // reach the accessor.
        model.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                accessor.setVirtualTableModel(model);
            }
        });
        JButton addRow = new JButton(Bundle.getMessage("LBL_TABLEMODEL_PE_AddRow")); // NOI18N
        addRow.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // At least one column is kept, so on a 0x0 table this gives 1 row and 1 column
                // named "A", and the new row has a cell to edit.
                model.setSize(model.getRowCount() + 1, Math.max(model.getColumnCount(), 1));
            }
        });
        JButton addColumn = new JButton(Bundle.getMessage("LBL_TABLEMODEL_PE_AddColumn")); // NOI18N
        addColumn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // New columns are named from the alphabet by position. For example, going from 3
                // to 4 columns names the new one "D"; without any rows, only the names change.
                model.setSize(model.getRowCount(), model.getColumnCount() + 1);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(addRow);
        buttons.add(addColumn);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    public JTable getTable() {
        return table;
    }
}
