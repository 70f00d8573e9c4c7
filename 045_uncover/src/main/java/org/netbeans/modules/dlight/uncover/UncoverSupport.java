/*
 * Declares the storage schema for coverage data: nine column descriptors and three tables built
 * from them, a files table, a routines table and a coverage table. All three tables list the same
 * integer id column. The static block then makes id the single-column primary key and
 * auto-increment column of each table. The Column objects are shared, so a change to one affects
 * every table that lists it.
 */
package org.netbeans.modules.dlight.uncover;

import java.util.Arrays;

import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata.Column;

public final class UncoverSupport {

    //columns:
    public final static Column id = new Column("id", Integer.class); //NOI18N
    public final static Column file_name = new Column("file_name", String.class); //NOI18N
    public final static Column routine_name = new Column("routine_name", String.class); //NOI18N
    public final static Column potential_coverage = new Column("potential_coverage", Double.class); //NOI18N
    public final static Column file_id_fk = new Column("file_id_fk", Integer.class); //NOI18N
    public final static Column routine_id_fk = new Column("routine_id_fk", Integer.class); //NOI18N
    public final static Column start_line = new Column("start_line", Integer.class); //NOI18N
    public final static Column end_line = new Column("end_line", Integer.class); //NOI18N
    public final static Column is_covered = new Column("is_covered", Integer.class); //NOI18N
    /**
     * The first list gives the table's columns in order. Here the second list holds only
     * file_name, while ROUTINES_COVERAGE passes null in that position.
     */
    public final static DataTableMetadata FILES_TABLE = new DataTableMetadata("_Uncover_FILES_TABLE", //NOI18N
            Arrays.asList(id, file_name),
            Arrays.asList(file_name)
            );

    public final static DataTableMetadata ROUTINES_TABLE = new DataTableMetadata("_Uncover_ROUTINES_Table", //NOI18N
            Arrays.asList(id, routine_name, potential_coverage, file_id_fk),
            Arrays.asList(routine_name)
            );

    public final static DataTableMetadata ROUTINES_COVERAGE = new DataTableMetadata("_Uncover_ROUTINES_COVERAGE", //NOI18N
            Arrays.asList(id, routine_id_fk, start_line, end_line, is_covered),
            null
            );

    static {
        // Runs once during class initialization. Static fields initialize in textual order, so all
        // three tables already exist when this block runs.
        FILES_TABLE.setPrimaryKey(Arrays.asList(id));
        FILES_TABLE.setAutoIncrement(id);

        ROUTINES_TABLE.setPrimaryKey(Arrays.asList(id));
        ROUTINES_TABLE.setAutoIncrement(id);

        ROUTINES_COVERAGE.setPrimaryKey(Arrays.asList(id));
        ROUTINES_COVERAGE.setAutoIncrement(id);
    }
}
