// Stand-in for the old IDE's j2ee lib editor framework's DDTablePanel: only the members this project calls.
package com.sun.forte4j.j2ee.lib.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;

/** A table of descriptor elements with Add, Edit and Remove; a row is edited in a dialog by the model's editor. */
public class DDTablePanel extends JPanel {

    private final SortableDDTableModel model;
    private final JTable table;

    public DDTablePanel(SortableDDTableModel model, final String[] toolTips, int width, int height) {
        super(new BorderLayout());
        this.model = model;
        table = new JTable(model) {
            protected JTableHeader createDefaultTableHeader() {
                return new JTableHeader(columnModel) {
                    public String getToolTipText(MouseEvent e) {
                        int col = columnAtPoint(e.getPoint());
                        return col >= 0 && col < toolTips.length ? toolTips[col] : null;
                    }
                };
            }
        };
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                DDTablePanel.this.model.sortByColumn(table.columnAtPoint(e.getPoint()));
            }
        });
        JScrollPane scroll = new JScrollPane(table);
        scroll.setPreferredSize(new Dimension(width, height));
        add(scroll, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton add = new JButton("Add...");
        add.addActionListener(e -> addRow());
        JButton edit = new JButton("Edit...");
        edit.addActionListener(e -> editRow(table.getSelectedRow()));
        JButton remove = new JButton("Remove");
        remove.addActionListener(e -> removeRow(table.getSelectedRow()));
        buttons.add(add);
        buttons.add(edit);
        buttons.add(remove);
        add(buttons, BorderLayout.SOUTH);
    }

    public JTable getTable() {
        return table;
    }

    /** Edits a new element; a valid one is added after the selected row (at the end when none is). */
    public void addRow() {
        DDTableModel m = model.getModel();
        Object element = edit(m.makeNewElement());
        if (element != null && valid(element, -1)) {
            int selected = table.getSelectedRow();
            m.addRowAt(selected < 0 ? -1 : model.modelRow(selected), null, element);
        } else {
            m.newElementCancelled(element);
        }
    }

    public void editRow(int row) {
        if (row < 0) {
            return;
        }
        DDTableModel m = model.getModel();
        int modelRow = model.modelRow(row);
        Object element = edit(m.getValueAt(modelRow));
        if (element != null && valid(element, modelRow)) {
            m.setValueAt(modelRow, element);
        }
    }

    public void removeRow(int row) {
        if (row >= 0) {
            model.getModel().removeRowAt(model.modelRow(row));
        }
    }

    /** The element as its editor leaves it when the dialog is confirmed, else null. */
    private Object edit(Object element) {
        DDTableModelEditor editor = model.getModel().getEditor();
        editor.setValue(element);
        DialogDescriptor d = new DialogDescriptor(editor.getComponent(), model.getModel().getModelName());
        return DialogDisplayer.getDefault().notify(d) == NotifyDescriptor.OK_OPTION ? editor.getValue() : null;
    }

    private boolean valid(Object element, int row) {
        List errors = model.getModel().isValueValid(element, row);
        if (errors.isEmpty()) {
            return true;
        }
        StringBuilder text = new StringBuilder();
        for (Object e : errors) {
            text.append(e).append('\n');
        }
        DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message(text.toString().trim(), NotifyDescriptor.ERROR_MESSAGE));
        return false;
    }
}
