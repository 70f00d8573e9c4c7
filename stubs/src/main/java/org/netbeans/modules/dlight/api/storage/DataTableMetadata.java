// Stand-in for the DLight API's DataTableMetadata: only the members this project calls.
package org.netbeans.modules.dlight.api.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A table of collected data: its name, columns, indexed columns, primary key and generated id. */
public final class DataTableMetadata {

    /** A column: its name and the Java type of its values. */
    public static final class Column {

        private final String name;
        private final Class<?> columnClass;

        public Column(String name, Class<?> columnClass) {
            this.name = name;
            this.columnClass = columnClass;
        }

        public String getColumnName() {
            return name;
        }

        public Class<?> getColumnClass() {
            return columnClass;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private final String name;
    private final List<Column> columns;
    private final List<Column> indexedColumns;
    private List<Column> primaryKey = Collections.emptyList();
    private Column autoIncrement;

    /** @param indexedColumns the columns looked up by value, or null */
    public DataTableMetadata(String name, List<Column> columns, List<Column> indexedColumns) {
        this.name = name;
        this.columns = Collections.unmodifiableList(new ArrayList<Column>(columns));
        this.indexedColumns = indexedColumns == null ? Collections.<Column>emptyList() : indexedColumns;
    }

    public String getName() {
        return name;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public List<String> getColumnNames() {
        List<String> names = new ArrayList<String>();
        for (Column c : columns) {
            names.add(c.getColumnName());
        }
        return names;
    }

    public int getColumnsCount() {
        return columns.size();
    }

    public List<Column> getIndexedColumns() {
        return indexedColumns;
    }

    public void setPrimaryKey(List<Column> primaryKey) {
        this.primaryKey = primaryKey;
    }

    public List<Column> getPrimaryKey() {
        return primaryKey;
    }

    public void setAutoIncrement(Column column) {
        this.autoIncrement = column;
    }

    public Column getAutoIncrement() {
        return autoIncrement;
    }

    @Override
    public String toString() {
        return name;
    }
}
