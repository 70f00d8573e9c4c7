// Stand-in for the analytics management API's AnalyticsSupport: only the members this project calls.
package com.sun.tools.analytics.management;

import java.util.Arrays;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata.Column;

/**
 * The tables every analysis tool shares: the issues (ERROR_TABLE), the link from an issue to its
 * row in a tool's raw table (ERROR_TO_RAWDATA_TABLE), and the issue count by category.
 */
public final class AnalyticsSupport {

    public static final Column ID = new Column("id", Integer.class); // NOI18N
    public static final Column SOURCE_COLUMN = new Column("source", String.class); // NOI18N
    public static final Column CONFIDENCE_COLUMN = new Column("confidence", Double.class); // NOI18N
    public static final Column RANK_COLUMN = new Column("rank", Double.class); // NOI18N
    public static final Column SEVERITY_COLUMN = new Column("severity", String.class); // NOI18N
    public static final Column CATEGORY_COLUMN = new Column("category", String.class); // NOI18N
    public static final Column MESSAGE_COLUMN = new Column("message", String.class); // NOI18N
    public static final Column FILE_COLUMN = new Column("file", String.class); // NOI18N
    public static final Column FILE_URI_COLUMN = new Column("file_uri", String.class); // NOI18N
    public static final Column LINE_COLUMN = new Column("line", Integer.class); // NOI18N
    public static final Column STACK_ID = new Column("stack_id", Long.class); // NOI18N
    public static final Column BINARY_SOURCE = new Column("binary_source", String.class); // NOI18N
    public static final Column MANGLED_FUNCTION_NAME = new Column("mangled_function_name", String.class); // NOI18N
    public static final Column PRORAM_COUNTER = new Column("program_counter", Long.class); // NOI18N
    public static final Column PARENT_ID = new Column("parent_id", Integer.class); // NOI18N
    public static final DataTableMetadata ERROR_TABLE = new DataTableMetadata("ERRORS", // NOI18N
            Arrays.asList(ID, SOURCE_COLUMN, CONFIDENCE_COLUMN, RANK_COLUMN, SEVERITY_COLUMN, CATEGORY_COLUMN,
            MESSAGE_COLUMN, FILE_COLUMN, FILE_URI_COLUMN, LINE_COLUMN, STACK_ID, BINARY_SOURCE,
            MANGLED_FUNCTION_NAME, PRORAM_COUNTER, PARENT_ID), Arrays.asList(PARENT_ID));
    public static final Column ERROR_FK_ID = new Column("ERROR_ID", Integer.class); // NOI18N
    public static final Column RAW_DATA_TABLE_NAME = new Column("RAW_DATA_TABLE_NAME", String.class); // NOI18N
    public static final Column RAW_DATA_UNIQUE_ID = new Column("RAW_DATA_UNIQUE_ID", Integer.class); // NOI18N
    public static final DataTableMetadata ERROR_TO_RAWDATA_TABLE = new DataTableMetadata("ERRORTORAWDATA", // NOI18N
            Arrays.asList(ERROR_FK_ID, RAW_DATA_TABLE_NAME, RAW_DATA_UNIQUE_ID), Arrays.asList(ERROR_FK_ID));
    public static final Column ERRORS_COUNT = new Column("errors_count", Integer.class); // NOI18N
    public static final DataTableMetadata ERRORS_SUMMARY_TABLE = new DataTableMetadata("ERRORS_SUMMARY", // NOI18N
            Arrays.asList(SOURCE_COLUMN, CATEGORY_COLUMN, ERRORS_COUNT), null);

    static {
        ERROR_TABLE.setAutoIncrement(ID);
        ERROR_TABLE.setPrimaryKey(Arrays.asList(ID));
    }

    private AnalyticsSupport() {
    }
}
