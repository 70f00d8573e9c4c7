// Stand-in for the DLight API's DataRow: only the members this project calls.
package org.netbeans.modules.dlight.api.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Values under column names. */
public final class DataRow {

    private final List<String> columnNames;
    private final List<Object> data;

    public DataRow(List<String> columnNames, List<? extends Object> data) {
        this.columnNames = Collections.unmodifiableList(new ArrayList<String>(columnNames));
        this.data = Collections.unmodifiableList(new ArrayList<Object>(data));
    }

    public List<String> getColumnNames() {
        return columnNames;
    }

    public List<Object> getData() {
        return data;
    }

    /** The value under the column name, or null. */
    public Object getData(String columnName) {
        int i = columnNames.indexOf(columnName);
        return i < 0 || i >= data.size() ? null : data.get(i);
    }

    @Override
    public String toString() {
        return columnNames + "=" + data; // NOI18N
    }
}
