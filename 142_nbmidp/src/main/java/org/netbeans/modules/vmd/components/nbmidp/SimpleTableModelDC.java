package org.netbeans.modules.vmd.components.nbmidp;

import javax.swing.table.AbstractTableModel;

/**
 * A table model of fixed strings: its column names and its values (rows of strings).
 */
public class SimpleTableModelDC extends TableModelDC {

    public static final String VALUES_PROPERTY_NAME = "values"; // NOI18N
    public static final String COLUMN_NAMES_PROPERTY_NAME = "columnNames"; // NOI18N

    /** An editable copy of the model's column names and values. */
    public VirtualTableModel getVirtualTableModel() {
        return new VirtualTableModel((String[]) readProperty(COLUMN_NAMES_PROPERTY_NAME), (String[][]) readProperty(VALUES_PROPERTY_NAME));
    }

    /** Takes the column names and values of the edited copy. */
    public void setVirtualTableModel(VirtualTableModel model) {
        writeProperty(COLUMN_NAMES_PROPERTY_NAME, model.getColumnNames());
        writeProperty(VALUES_PROPERTY_NAME, model.getValues());
    }

    /** Something that edits a table model through a copy. */
    public interface VirtualTableModelAccessor {

        VirtualTableModel getVirtualTableModel();

        void setVirtualTableModel(VirtualTableModel virtualTableModel);
    }

    /** The copy being edited (a Swing table model, so a table can show and edit it). */
    public static class VirtualTableModel extends AbstractTableModel {

        private static final long serialVersionUID = 1L;

        private String[] columnNames;
        private String[][] values;

        public VirtualTableModel(String[] columnNames, String[][] values) {
            this.columnNames = columnNames != null ? columnNames.clone() : new String[0];
            this.values = new String[values != null ? values.length : 0][];
            for (int i = 0; i < this.values.length; i++) {
                this.values[i] = new String[this.columnNames.length];
                System.arraycopy(values[i], 0, this.values[i], 0, Math.min(values[i].length, this.columnNames.length));
            }
        }

        public String[] getColumnNames() {
            return columnNames.clone();
        }

        public String[][] getValues() {
            String[][] copy = new String[values.length][];
            for (int i = 0; i < values.length; i++) {
                copy[i] = values[i].clone();
            }
            return copy;
        }

        public int getRowCount() {
            return values.length;
        }

        public int getColumnCount() {
            return columnNames.length;
        }

        public String getColumnName(int column) {
            return columnNames[column];
        }

        public Object getValueAt(int row, int column) {
            return values[row][column];
        }

        public boolean isCellEditable(int row, int column) {
            return true;
        }

        public void setValueAt(Object value, int row, int column) {
            values[row][column] = value != null ? value.toString() : null;
            fireTableCellUpdated(row, column);
        }

        /** Gives the table that many rows and columns, keeping the values that still fit. */
        public void setSize(int rows, int columns) {
            String[] names = new String[columns];
            for (int c = 0; c < columns; c++) {
                names[c] = c < columnNames.length ? columnNames[c] : String.valueOf((char) ('A' + c % 26));
            }
            String[][] newValues = new String[rows][columns];
            for (int r = 0; r < Math.min(rows, values.length); r++) {
                System.arraycopy(values[r], 0, newValues[r], 0, Math.min(columns, values[r].length));
            }
            columnNames = names;
            values = newValues;
            fireTableStructureChanged();
        }
    }
}
