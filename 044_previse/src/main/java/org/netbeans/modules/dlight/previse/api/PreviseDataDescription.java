/*
 * Declares the columns and the two table layouts, diagnostics and leaks, in which previse results
 * are stored. Both tables share the id, confidence, error_path and stack id columns, and the
 * static block makes id an auto-incrementing primary key in each.
 */
package org.netbeans.modules.dlight.previse.api;

import java.util.Arrays;

import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata.Column;

public final class PreviseDataDescription {

    public static final Column id = new Column("id", Long.class);
    public static final Column event_type = new Column("event_type", String.class);
    public static final Column data_description = new Column("data_description", String.class);
    public static final Column confidence = new Column("confidence", Double.class);
    public static final Column error_path = new Column("error_path", String.class);
    public static final Column error_path_stack_id = new Column("error_path_stack_id", Long.class);
    public static final Column stack_id = new Column("stack_id", Long.class);
    public static final Column free_stack_id = new Column("free_stack_id", Long.class);

    /**
     * Columns are listed in this order; error_path_stack_id comes after stack_id here, unlike the
     * field order above.
     */
    public static final DataTableMetadata DIAGNOSTIC_ERRORS =
            new DataTableMetadata("_Previse_Diagnostic",
            Arrays.asList(new Column[]{id, event_type, data_description,
                confidence, error_path, stack_id,
                error_path_stack_id, free_stack_id}), null);
    public static final Column num_blocks = new Column("num_blocks", Integer.class);
    /**
     * The Java field name differs from the stored column name, which is size.
     */
    public static final Column size_expression= new Column("size", String.class);

    /**
     * Leaks rows carry a block count and size in place of event type and description, and have no
     * free_stack_id column.
     */
    public static final DataTableMetadata LEAKS_ERRORS =
            new DataTableMetadata("_Previse_Leaks",
            Arrays.asList(new Column[]{id, num_blocks, size_expression, confidence,
                error_path, stack_id, error_path_stack_id}), null);

    static {
        // Runs once at class load, after both tables are built, so the shared id column becomes
        // the auto-increment primary key of each.
        DIAGNOSTIC_ERRORS.setAutoIncrement(id);
        DIAGNOSTIC_ERRORS.setPrimaryKey(Arrays.asList(new Column[]{id}));
        LEAKS_ERRORS.setAutoIncrement(id);
        LEAKS_ERRORS.setPrimaryKey(Arrays.asList(new Column[]{id}));
    }

}
