// Stand-in for the old IDE's j2ee lib editor framework's AbstractBaseBeanDDTableModel: only the members this project calls.
package com.sun.forte4j.j2ee.lib.editors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.table.AbstractTableModel;

import com.sun.forte4j.j2ee.lib.ui.DDTableModel;

/** A table whose rows are the descriptor elements given; a subclass names the columns and shows the cells. */
public abstract class AbstractBaseBeanDDTableModel extends AbstractTableModel implements DDTableModel {

    private final List<Object> rows = new ArrayList<>();
    private final boolean editable;

    public AbstractBaseBeanDDTableModel(BaseBeanDelegate[] rows, boolean editable) {
        if (rows != null) {
            this.rows.addAll(Arrays.asList(rows));
        }
        this.editable = editable;
    }

    public abstract Object getValueAt(int row, int col);

    public abstract String getColumnName(int col);

    /** Sets a cell that was edited in place. */
    protected abstract void setValueAt(String strVal, Object rowElement, int col);

    public abstract void rowAdded(BaseBeanDelegate newRow);

    public abstract void rowRemoved(BaseBeanDelegate removedRow);

    /** A new element was not added; nothing to undo here. */
    public void newElementCancelled(Object newRow) {
    }

    public int getRowCount() {
        return rows.size();
    }

    public Object getValueAt(int row) {
        return rows.get(row);
    }

    public boolean isCellEditable(int row, int col) {
        return editable;
    }

    public void setValueAt(Object value, int row, int col) {
        setValueAt(value == null ? null : value.toString(), rows.get(row), col);
        fireTableRowsUpdated(row, row);
    }

    public void setValueAt(int row, Object element) {
        rows.set(row, element);
        fireTableRowsUpdated(row, row);
    }

    /** Adds newVal after row, or at the end for row -1. */
    public void addRowAt(int row, Object vetoVal, Object newVal) {
        int at = row == -1 ? rows.size() : row + 1;
        rows.add(at, newVal);
        fireTableRowsInserted(at, at);
        rowAdded((BaseBeanDelegate) newVal);
    }

    public void removeRowAt(int row) {
        Object removed = rows.remove(row);
        fireTableRowsDeleted(row, row);
        rowRemoved((BaseBeanDelegate) removed);
    }

    /** Copies the rows into result, which has getRowCount() places. */
    protected void fillResultArray(Object[] result) {
        for (int i = 0; i < result.length; i++) {
            result[i] = rows.get(i);
        }
    }

    /** True when a row other than skipRow shows value in column col. */
    protected boolean valueInColumn(String value, int col, int skipRow) {
        for (int i = 0; i < rows.size(); i++) {
            if (i != skipRow && value.equals(getValueAt(i, col))) {
                return true;
            }
        }
        return false;
    }
}
