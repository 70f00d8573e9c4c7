// Stand-in for the old IDE's j2ee lib editor framework's SortableDDTableModel: only the members this project calls.
package com.sun.forte4j.j2ee.lib.ui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/** Shows a descriptor table sorted by a column; the rows it hands on are those of the model below. */
public class SortableDDTableModel extends AbstractTableModel {

    private final DDTableModel model;
    private final List<Integer> order = new ArrayList<>();
    private int sortColumn = -1;

    public SortableDDTableModel(DDTableModel model) {
        this.model = model;
        model.addTableModelListener(e -> {
            resort();
            fireTableChanged(new TableModelEvent(this));
        });
        resort();
    }

    public DDTableModel getModel() {
        return model;
    }

    /** The row of the model below that shows at row. */
    public int modelRow(int row) {
        return order.get(row);
    }

    public void sortByColumn(int col) {
        sortColumn = col;
        resort();
        fireTableDataChanged();
    }

    private void resort() {
        order.clear();
        for (int i = 0; i < model.getRowCount(); i++) {
            order.add(i);
        }
        if (sortColumn >= 0) {
            order.sort(Comparator.comparing(r -> String.valueOf(model.getValueAt(r, sortColumn))));
        }
    }

    public int getRowCount() {
        return order.size();
    }

    public int getColumnCount() {
        return model.getColumnCount();
    }

    public String getColumnName(int col) {
        return model.getColumnName(col);
    }

    public Object getValueAt(int row, int col) {
        return model.getValueAt(modelRow(row), col);
    }
}
