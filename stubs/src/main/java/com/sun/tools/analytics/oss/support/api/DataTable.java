// Stand-in for the analytics tools' DataTable: only the members this project calls.
package com.sun.tools.analytics.oss.support.api;

import org.netbeans.modules.dlight.api.storage.DataRow;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;

/** A row of a tool's own (raw) table. */
public final class DataTable {

    private final DataTableMetadata table;
    private final DataRow row;

    public DataTable(DataTableMetadata table, DataRow row) {
        this.table = table;
        this.row = row;
    }

    public DataTableMetadata getTable() {
        return table;
    }

    public DataRow getRow() {
        return row;
    }
}
