/*
 * Persists uncover coverage in three SQL tables (files, routines, and per-routine line ranges)
 * through an attached SQLDataStorage, and reads it back as FileCoverage trees.
 * attachTo(DataStorage) must come before any add or query, because every statement goes through
 * sqlStorage. attachTo(ServiceInfoDataStorage) optionally supplies a demangler that is applied to
 * routine names on read. Writing goes file row, then routine rows, then range rows, each using the
 * id produced by the step before. Reading runs one join query and regroups its flat rows into
 * FileCoverageImpl, RoutineCoverageImpl and CoverageBlockImpl objects.
 */
package org.netbeans.modules.dlight.uncover;

import com.sun.tools.analytics.coverage.api.FileCoverage;
import com.sun.tools.analytics.coverage.spi.CoverageDataStorage;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import org.netbeans.modules.dlight.api.storage.DataRow;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.spi.CppSymbolDemangler;
import org.netbeans.modules.dlight.spi.CppSymbolDemanglerFactory;
import org.netbeans.modules.dlight.spi.storage.DataStorage;
import org.netbeans.modules.dlight.spi.storage.DataStorageType;
import org.netbeans.modules.dlight.spi.storage.ProxyDataStorage;
import org.netbeans.modules.dlight.spi.storage.ServiceInfoDataStorage;
import org.netbeans.modules.dlight.spi.support.DataStorageTypeFactory;
import org.netbeans.modules.dlight.spi.support.SQLDataStorage;
import org.netbeans.modules.dlight.spi.support.SQLExceptions;
import org.netbeans.modules.dlight.util.Range;
import org.openide.filesystems.FileUtil;
import org.openide.util.Exceptions;
import org.openide.util.Lookup;

public class UncoverDataStorage implements ProxyDataStorage, CoverageDataStorage {

    /**
     * Reported by getStorageTypes and shared with the factory so both advertise the same type.
     */
    static final DataStorageType UNCOVER_STORAGE_TYPE = DataStorageTypeFactory.getInstance().getDataStorageType("uncover:coverage:storage"); //NOI18N
    private static final DataStorageType SQL_STORAGE_TYPE = DataStorageTypeFactory.getInstance().getDataStorageType("db:sql"); //NOI18N
    private SQLDataStorage sqlStorage;
    private ServiceInfoDataStorage serviceInfoDataStorage;
    private final String uniqueKey;
    /**
     * Cleared by shutdown. Only coverageFor consults it, returning null once it is false.
     */
    private boolean isRunning = true;
    private final Map<String, PreparedStatement> stmtCache;
    /**
     * Each result row is one coverage range joined to its routine and file. Both id columns are
     * aliased (file_id, routine_id) because the two tables share the id column name and rows are
     * read by column name. Inner joins drop routines that have no ranges.
     */
    private static final String SQL_SELECT = "SELECT " + //NOI18N
            UncoverSupport.file_name.getColumnName() + ", " + UncoverSupport.FILES_TABLE.getName() + "." + UncoverSupport.id.getColumnName() + " AS file_id, " + //NOI18N
            UncoverSupport.routine_name.getColumnName() + ", " + UncoverSupport.ROUTINES_TABLE.getName() + "." + UncoverSupport.id.getColumnName() + " AS routine_id, " + //NOI18N
            UncoverSupport.potential_coverage.getColumnName() + ", " + //NOI18N
            UncoverSupport.start_line.getColumnName() + ", " + //NOI18N
            UncoverSupport.end_line.getColumnName() + ", " + //NOI18N
            UncoverSupport.is_covered.getColumnName() + "  " + //NOI18N
            "FROM   " + UncoverSupport.ROUTINES_COVERAGE.getName() + ""
            + " INNER JOIN " + UncoverSupport.ROUTINES_TABLE.getName() + " ON "
            + UncoverSupport.ROUTINES_COVERAGE.getName() + "." + UncoverSupport.routine_id_fk.getColumnName() + " = " + UncoverSupport.ROUTINES_TABLE.getName() + "." + UncoverSupport.id.getColumnName() + " "
            + "INNER JOIN " + UncoverSupport.FILES_TABLE.getName() + " ON "
            + UncoverSupport.ROUTINES_TABLE.getName() + "." + UncoverSupport.file_id_fk.getColumnName() + " = " + UncoverSupport.FILES_TABLE.getName() + "." + UncoverSupport.id.getColumnName(); //NOI18N
    /**
     * Stays null when no demangler factory is registered, and then names are returned as stored.
     */
    private CppSymbolDemangler demangler;

    /**
     * uniqueKey may be null when created through the factory's no-argument createStorage.
     */
    UncoverDataStorage(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        stmtCache = new ConcurrentHashMap<String, PreparedStatement>();
    }

    String getUniqueKey() {
        return uniqueKey;
    }

    @Override
    public DataStorageType getBackendDataStorageType() {
        return SQL_STORAGE_TYPE;
    }

    @Override
    public List<DataTableMetadata> getBackendTablesMetadata() {
        return Arrays.asList(UncoverSupport.FILES_TABLE, UncoverSupport.ROUTINES_TABLE, UncoverSupport.ROUTINES_COVERAGE);
    }

    @Override
    public void attachTo(DataStorage storage) {
        // The backend must be an SQLDataStorage or the cast throws. The three coverage tables are
        // created here, before anything is written.
        sqlStorage = (SQLDataStorage) storage;
        sqlStorage.createTables(Arrays.asList(UncoverSupport.FILES_TABLE, UncoverSupport.ROUTINES_TABLE, UncoverSupport.ROUTINES_COVERAGE));
    }

    @Override
    public void attachTo(ServiceInfoDataStorage serviceInfoStorage) {
        serviceInfoDataStorage = serviceInfoStorage;

        // Looked up from the global Lookup, so demangling depends on which modules are installed.
        CppSymbolDemanglerFactory factory = Lookup.getDefault().lookup(CppSymbolDemanglerFactory.class);
        if (factory != null) {
            demangler = factory.getForCurrentSession(serviceInfoStorage.getInfo());
        } else {
            demangler = null;
        }

    }

    @Override
    public boolean hasData(DataTableMetadata data) {
        return sqlStorage.hasData(data);
    }

    @Override
    public void addData(String tableName, List<DataRow> data) {
        sqlStorage.addData(tableName, data);
    }

    @Override
    public void syncAddData(String tableName, List<DataRow> data) {
        sqlStorage.syncAddData(tableName, data);
    }

    @Override
    public Collection<DataStorageType> getStorageTypes() {
        // Reports both the uncover type and the inherited storageType constant, so supportsType
        // accepts either one.
        return Arrays.asList(UNCOVER_STORAGE_TYPE, storageType);
    }

    @Override
    public boolean supportsType(DataStorageType storageType) {
        return getStorageTypes().contains(storageType);
    }

    @Override
    public void createTables(List<DataTableMetadata> tableMetadatas) {
        sqlStorage.createTables(tableMetadatas);
    }

    @Override
    public boolean shutdown() {
        // The flag is cleared first so coverageFor stops answering even while statements are still
        // being closed.
        isRunning = false;
        for (PreparedStatement stmt : stmtCache.values()) {
            // Close failures are ignored so that one bad statement does not keep the others open.
            // The cache is emptied afterwards either way.
            try {
                stmt.close();
            } catch (SQLException ex) {
            }
        }
        stmtCache.clear();
        return true;
    }

    /**
     * Returns the id of the row for the normalized path, reusing an existing row so the same file
     * added twice maps to one id. It returns -1 when no key comes back or on SQLException.
     * coverageFor compares names exactly, so lookups must use the same normalized form.
     */
    int addFile(String fileName) {
        try {
            String fileToAdd = FileUtil.normalizePath(fileName);
            String selectSQL = "SELECT " + UncoverSupport.id.getColumnName() + " FROM " + UncoverSupport.FILES_TABLE.getName() + " WHERE " + UncoverSupport.file_name.getColumnName() + " = ?"; // NOI18N
            PreparedStatement selectSt = sqlStorage.prepareStatement(selectSQL);
            selectSt.setString(1, fileToAdd);
            ResultSet existingIDs = selectSt.executeQuery();
            if (existingIDs.next()) {
                return existingIDs.getInt(UncoverSupport.id.getColumnName());
            }

            String sql = "INSERT INTO " + UncoverSupport.FILES_TABLE.getName() + " (" + //NOI18N
                    UncoverSupport.file_name.getColumnName() + ")" + //NOI18N
                    "  VALUES (?) "; // NOI18N
            PreparedStatement st = sqlStorage.prepareStatement(sql);

            st.setString(1, fileToAdd);
            st.executeUpdate();
            ResultSet rs = st.getGeneratedKeys();

            if (!rs.next()) {
                return -1;
            }
            return rs.getInt(1);
        } catch (SQLException ex) {
            Exceptions.printStackTrace(ex);
        }
        return -1;
    }

    /**
     * A routine is identified by name within one file: a repeat call returns the existing id and
     * keeps the first potentialCoverage even if the new value differs. A file_id of -1 from a
     * failed addFile is passed through unchanged.
     */
    int addRoutine(int file_id, String routineName, double potentialCoverage) {
        try {
            String selectSQL = "SELECT " + UncoverSupport.id.getColumnName() + " FROM " + UncoverSupport.ROUTINES_TABLE.getName() + " WHERE " + UncoverSupport.routine_name.getColumnName() + " = ? AND " + UncoverSupport.file_id_fk.getColumnName() + " = ?"; // NOI18N
            PreparedStatement selectSt = sqlStorage.prepareStatement(selectSQL);
            selectSt.setString(1, routineName);
            selectSt.setInt(2, file_id);
            ResultSet existingIDs = selectSt.executeQuery();
            if (existingIDs.next()) {
                return existingIDs.getInt(UncoverSupport.id.getColumnName());
            }
            String sql = "INSERT INTO " + UncoverSupport.ROUTINES_TABLE.getName() + " (" + //NOI18N
                    UncoverSupport.routine_name.getColumnName() + ", " + //NOI18N
                    UncoverSupport.potential_coverage.getColumnName() + ", " + //NOI18N
                    UncoverSupport.file_id_fk.getColumnName() + //NOI18N
                    ")" + //NOI18N
                    "  VALUES (?, ?, ? ) "; //NOI18N
            PreparedStatement st = sqlStorage.prepareStatement(sql);
            st.setString(1, routineName);
            st.setDouble(2, potentialCoverage);
            st.setInt(3, file_id);

            st.executeUpdate();
            ResultSet rs = st.getGeneratedKeys();
            if (!rs.next()) {
                return -1;
            }
            int key = rs.getInt(1);
            return key;

        } catch (SQLException ex) {
            Exceptions.printStackTrace(ex);
        }
        return -1;
    }

    /**
     * Unlike files and routines, ranges are not deduplicated, so adding the same FileCoverage
     * twice stores each range twice. is_covered receives the block's execution count, not a
     * boolean.
     */
    synchronized void addRange(int routine_id, int start_line, int end_line, int is_covered) {

        try {
            String sql = "INSERT INTO " + UncoverSupport.ROUTINES_COVERAGE.getName() + " (" + //NOI18N
                    UncoverSupport.routine_id_fk.getColumnName() + ", " + //NOI18N
                    UncoverSupport.start_line.getColumnName() + ", " + //NOI18N
                    UncoverSupport.end_line.getColumnName() + ", " + //NOI18N
                    UncoverSupport.is_covered.getColumnName() + //NOI18N
                    ")" + //NOI18N
                    "  VALUES (?, ?, ?, ? ) "; //NOI18N
            PreparedStatement st = sqlStorage.prepareStatement(sql);
            st.setInt(1, routine_id);
            st.setInt(2, start_line);
            st.setInt(3, end_line);
            st.setInt(4, is_covered);

            st.executeUpdate();
        
        } catch (SQLException ex) {
            Exceptions.printStackTrace(ex);
        }

    }

    /**
     * Each step needs the id returned by the one before, so a file is inserted before its routines
     * and a routine before its blocks.
     */
    @Override
    public void add(FileCoverage data) {
        String fileName = data.getFileName();
        int file_id = addFile(fileName);

        for (FileCoverage.RoutineCoverage routine : data.getRoutines()) {
            int routine_id = addRoutine(file_id, routine.getRoutineName(), routine.getPotentialCoverage());

            for (FileCoverage.CoverageBlock block : routine.getCoverageBlocks()) {
                Range range = block.getCoverageBlock();
                addRange(routine_id, range.getStart(), range.getEnd(), block.getExecutionTimes());
            }
        }
    }

    @Override
    public void add(Collection<FileCoverage> data) {
        for (FileCoverage f : data) {
            add(f);
        }
    }

    /**
     * Returns null when shut down, when no row matches the exact file name, or on SQLException. If
     * the backing storage turns out to be closed, this storage shuts itself down too.
     */
    @Override
    public FileCoverage coverageFor(String fileName) {
        if (!isRunning) {
            return null;
        }
        try {
            String sql = SQL_SELECT
                    + "  WHERE " + UncoverSupport.file_name.getColumnName() + " = ?  " //NOI18N
                    + "ORDER BY " + UncoverSupport.FILES_TABLE.getName() + "." + UncoverSupport.id.getColumnName() + ", " + UncoverSupport.ROUTINES_TABLE.getName() + "." + UncoverSupport.id.getColumnName(); // NOI18N
            PreparedStatement st = sqlStorage.prepareStatement(sql);
            st.setString(1, fileName);
            ResultSet rs = st.executeQuery();
            // All rows belong to one file, so the FileCoverageImpl is built from the first row
            // only.
            FileCoverageImpl file = null;
            while (rs.next()) {
                if (file == null) {
                    int file_id = rs.getInt("file_id"); //NOI18N
                    file = new FileCoverageImpl(file_id, rs.getString(UncoverSupport.file_name.getColumnName()));
                }
                String routineName = rs.getString(UncoverSupport.routine_name.getColumnName());
                // Names are demangled on every read. The database keeps the names as they were
                // added.
                if (demangler != null) {
                    routineName = demangler.demangle(routineName);
                }
                file.add(rs.getInt("routine_id"), // NOI18N
                        routineName,
                        rs.getDouble(UncoverSupport.potential_coverage.getColumnName()),
                        rs.getInt(UncoverSupport.start_line.getColumnName()),
                        rs.getInt(UncoverSupport.end_line.getColumnName()),
                        rs.getInt(UncoverSupport.is_covered.getColumnName()));
            }
            return file;
        } catch (SQLException ex) {
            SQLExceptions.printStackTrace(Level.FINE, sqlStorage, ex);
            if (sqlStorage.isClosed()) {
                shutdown();
            }
        }
        return null;
    }

    /**
     * Groups rows from all files by file id. The result is the values of a HashMap, so file order
     * is not the query's ORDER BY order. An SQL error yields an empty list.
     */
    @Override
    public Collection<? extends FileCoverage> allCoverage() {
        try {
            String sql = SQL_SELECT
                    + "  "
                    + "ORDER BY " + UncoverSupport.FILES_TABLE.getName() + "." + UncoverSupport.id.getColumnName() + ", " + UncoverSupport.ROUTINES_TABLE.getName() + "." + UncoverSupport.id.getColumnName(); // NOI18N
            PreparedStatement st = sqlStorage.prepareStatement(sql);
            ResultSet rs = st.executeQuery();
            Map<Integer, FileCoverageImpl> filesCoverage = new HashMap<Integer, FileCoverageImpl>();
            while (rs.next()) {
                int file_id = rs.getInt("file_id"); //NOI18N
                FileCoverageImpl file = filesCoverage.get(file_id);
                if (file == null) {
                    file = new FileCoverageImpl(file_id, rs.getString(UncoverSupport.file_name.getColumnName()));
                    filesCoverage.put(file_id, file);
                }
                String routineName = rs.getString(UncoverSupport.routine_name.getColumnName());
                if (demangler != null) {
                    routineName = demangler.demangle(routineName);
                }
                file.add(rs.getInt("routine_id"), // NOI18N
                        routineName,
                        rs.getDouble(UncoverSupport.potential_coverage.getColumnName()),
                        rs.getInt(UncoverSupport.start_line.getColumnName()),
                        rs.getInt(UncoverSupport.end_line.getColumnName()),
                        rs.getInt(UncoverSupport.is_covered.getColumnName()));
            }
            return filesCoverage.values();
        } catch (SQLException ex) {
            SQLExceptions.printStackTrace(Level.FINE, sqlStorage, ex);
            if (sqlStorage.isClosed()) {
                shutdown();
            }
        }
        return Collections.emptyList();
    }

    /**
     * Nothing to load, because the tables are created in attachTo.
     */
    @Override
    public void loadSchema() {
    }

    /**
     * In-memory result of a query for one file: rows with the same routine id are merged into one
     * RoutineCoverageImpl.
     */
    class FileCoverageImpl implements FileCoverage {

        private final int id;
        private final String name;
        private final Map<Integer, RoutineCoverageImpl> routines = new HashMap<Integer, RoutineCoverageImpl>();

        public FileCoverageImpl(int file_id, String fileName) {
            id = file_id;
            name = fileName;
        }

        /**
         * The first row seen for a routine fixes its name and potential coverage, and later rows
         * with that id only append a block. For example, three rows for routine 7 give one routine
         * with three blocks.
         */
        void add(int routine_id, String routine_name, double uncoverageWeight, int startLine, int endLine, int isCovered) {
            RoutineCoverageImpl routine = routines.get(routine_id);
            if (routine == null) {
                routine = new RoutineCoverageImpl(this, routine_id, routine_name, uncoverageWeight);
                routines.put(routine_id, routine);
            }
            routine.addCoverageBlock(startLine, endLine, isCovered);
        }

        @Override
        public String getFileName() {
            return name;
        }

        @Override
        public Collection<? extends RoutineCoverage> getRoutines() {
            // Backed by a HashMap, so routine order is unspecified, and the view is live.
            return routines.values();
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder();
            // The id and name are appended with no separator, so id 3 and "/a.c" print as
            // "FileCoverageImpl: 3/a.c".
            out.append("FileCoverageImpl: ").append(id).append(name).append("\n");
            for (Map.Entry<Integer, RoutineCoverageImpl> entry : routines.entrySet()) {
                out.append(" { RoutineCoverageImpl ").append(entry.getKey()).append("\n");
                out.append("\t").append(entry.getValue()).append("\n");
                out.append(" }");
            }
            return out.toString();
        }

        /**
         * One routine with its blocks in the order rows arrived, which follows the query's
         * ordering within that routine.
         */
        class RoutineCoverageImpl implements RoutineCoverage {

            private final int id;
            private final String name;
            private final double potentialCoverage;
            private final FileCoverage fileCoverage;
            private final List<CoverageBlock> coverageBlocks = new ArrayList<CoverageBlock>();

            public RoutineCoverageImpl(FileCoverage file, int id, String routineName, double potentialCoverage) {
                this.id = id;
                this.name = routineName;
                this.potentialCoverage = potentialCoverage;
                this.fileCoverage = file;
            }

            void addCoverageBlock(int startLine, int endLine, int isCovered) {
                coverageBlocks.add(new CoverageBlockImpl(startLine, endLine, isCovered));
            }

            @Override
            public String getRoutineName() {
                return name;
            }

            @Override
            public List<CoverageBlock> getCoverageBlocks() {
                // Returns the internal list itself, so changes made by callers affect this
                // routine.
                return coverageBlocks;
            }

            @Override
            public double getPotentialCoverage() {
                return potentialCoverage;
            }

            @Override
            public String toString() {
                return "{" + "id=" + id + ", name=" + name + ", potentialCoverage=" + potentialCoverage + ", coverageBlocks=\n" + toString(coverageBlocks) + "\n" + '}'; //NOI18N
            }

            private String toString(List<CoverageBlock> blocks) {
                StringBuilder out = new StringBuilder();
                for (CoverageBlock coverageBlock : blocks) {
                    out.append("[").append(coverageBlock.toString()).append("]"); //NOI18N
                }
                return out.toString();
            }
        }

        /**
         * One line range plus the execution count stored in the is_covered column.
         */
        class CoverageBlockImpl implements CoverageBlock {

            private final Range range;
            private final int is_covered;

            CoverageBlockImpl(int startLine, int endLine, int is_covered) {
                this.range = new Range(startLine, endLine);
                this.is_covered = is_covered;
            }

            @Override
            public Range getCoverageBlock() {
                return range;
            }

            public boolean isCovered() {
                // Any positive count counts as covered: 0 gives false, 5 gives true.
                return is_covered > 0;
            }

            @Override
            public int getExecutionTimes() {
                return is_covered;
            }

            @Override
            public String toString() {
                return "CoverageBlockImpl{" + "range=" + range + ", is_covered=" + is_covered + '}'; //NOI18N
            }
        }
    }
}
