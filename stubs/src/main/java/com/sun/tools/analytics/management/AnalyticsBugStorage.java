// Stand-in for the analytics management API's AnalyticsBugStorage: only the members this project calls.
package com.sun.tools.analytics.management;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import org.netbeans.modules.cnd.dwarfdump.source.SourceFile;
import org.netbeans.modules.dlight.api.storage.DataRow;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata.Column;
import org.netbeans.modules.dlight.spi.storage.DataStorageType;
import org.netbeans.modules.dlight.spi.support.DataStorageTypeFactory;
import org.netbeans.modules.dlight.spi.support.SQLDataStorage;
import org.netbeans.modules.dlight.spi.support.SQLExceptions;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironmentFactory;

/** The issues the analysis tools find, in the shared tables of AnalyticsSupport. */
public class AnalyticsBugStorage extends SQLDataStorage {

    public static final DataStorageType BUG_STORAGE_TYPE = DataStorageTypeFactory.getInstance().getDataStorageType("analytics:bugs"); // NOI18N
    private static final Column BINARY = new Column("binary_name", String.class); // NOI18N
    private static final Column HOST = new Column("host", String.class); // NOI18N
    private static final Column PATH = new Column("path", String.class); // NOI18N
    static final DataTableMetadata SOURCE_FILES = new DataTableMetadata("SOURCE_FILES", Arrays.asList(BINARY, HOST, PATH), Arrays.asList(BINARY)); // NOI18N

    public AnalyticsBugStorage() {
        createTables(Arrays.asList(AnalyticsSupport.ERROR_TABLE, AnalyticsSupport.ERROR_TO_RAWDATA_TABLE, SOURCE_FILES));
    }

    @Override
    public Collection<DataStorageType> getStorageTypes() {
        return Arrays.asList(BUG_STORAGE_TYPE, SQL_STORAGE_TYPE);
    }

    /** Adds an issue row (named columns of ERROR_TABLE) and gives its id, or -1. */
    public int addBug(DataRow row) {
        return insert(AnalyticsSupport.ERROR_TABLE.getName(), row);
    }

    /** Adds a row of a tool's raw table and links it to the issue. */
    public void addRawData(int bugId, DataTableMetadata table, DataRow row) {
        createTables(Arrays.asList(table));
        int rawId = insert(table.getName(), row);
        insert(AnalyticsSupport.ERROR_TO_RAWDATA_TABLE.getName(), new DataRow(
                AnalyticsSupport.ERROR_TO_RAWDATA_TABLE.getColumnNames(), Arrays.asList(bugId, table.getName(), rawId)));
    }

    public AnalyticsIssue getIssue(int id) {
        try {
            PreparedStatement st = prepareStatement("SELECT " + AnalyticsSupport.MESSAGE_COLUMN.getColumnName() + ", " // NOI18N
                    + AnalyticsSupport.PARENT_ID.getColumnName() + " FROM " + AnalyticsSupport.ERROR_TABLE.getName() // NOI18N
                    + " WHERE " + AnalyticsSupport.ID.getColumnName() + " = ?"); // NOI18N
            st.setInt(1, id);
            ResultSet rs = st.executeQuery();
            if (!rs.next()) {
                return null;
            }
            Object parent = rs.getObject(2);
            return new AnalyticsIssue(rs.getString(1), parent == null ? null : ((Number) parent).intValue());
        } catch (SQLException ex) {
            SQLExceptions.printStackTrace(Level.WARNING, this, ex);
            return null;
        }
    }

    /** Sets the named columns of the issue. */
    public void updateBugContent(int id, DataRow row) {
        List<String> sets = new ArrayList<String>();
        for (String name : row.getColumnNames()) {
            sets.add(name + " = ?"); // NOI18N
        }
        try {
            PreparedStatement st = prepareStatement("UPDATE " + AnalyticsSupport.ERROR_TABLE.getName() + " SET " // NOI18N
                    + String.join(", ", sets) + " WHERE " + AnalyticsSupport.ID.getColumnName() + " = ?"); // NOI18N
            int i = 1;
            for (Object value : row.getData()) {
                st.setObject(i++, value);
            }
            st.setInt(i, id);
            st.executeUpdate();
        } catch (SQLException ex) {
            SQLExceptions.printStackTrace(Level.WARNING, this, ex);
        }
    }

    /** The number of rows of the table that meet the SQL condition. */
    public int countBugs(DataTableMetadata table, String condition) {
        try {
            ResultSet rs = prepareStatement("SELECT COUNT(*) FROM " + table.getName() + " WHERE " + condition).executeQuery(); // NOI18N
            return rs.next() ? rs.getInt(1) : 0;
        } catch (SQLException ex) {
            SQLExceptions.printStackTrace(Level.WARNING, this, ex);
            return 0;
        }
    }

    /** Runs the query (or selects the columns of the table when there is none); null on failure. */
    public ResultSet select(String tableName, List<Column> columns, String sql) {
        if (sql == null) {
            List<String> names = new ArrayList<String>();
            for (Column c : columns) {
                names.add(c.getColumnName());
            }
            sql = "SELECT " + String.join(", ", names) + " FROM " + tableName; // NOI18N
        }
        try {
            return prepareStatement(sql).executeQuery();
        } catch (SQLException ex) {
            SQLExceptions.printStackTrace(Level.WARNING, this, ex);
            return null;
        }
    }

    /** Records the source files of a binary (from its debug information). */
    public void addSourceFileInfo(String binary, ExecutionEnvironment env, List<SourceFile> files) {
        List<DataRow> rows = new ArrayList<DataRow>();
        for (SourceFile f : files) {
            rows.add(new DataRow(SOURCE_FILES.getColumnNames(), Arrays.asList(binary,
                    ExecutionEnvironmentFactory.toUniqueID(env), f.getCompilationDir() + "/" + f.getSourceFileName()))); // NOI18N
        }
        syncAddData(SOURCE_FILES.getName(), rows);
    }
}
