package org.netbeans.modules.dlight.discover.api;

import java.util.Arrays;

import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata.Column;

/**
 * Fixed column and table layouts for the data that discover reports, shared by every user of these
 * tables.
 */
public final class DiscoverDataDescription {

    /**
     * Discover lib name
     */
    public static final String LIBRARY_NAME = "libdiscover";//NOI18N
    /**
     * The id column.
     */
    public static final Column id = new Column("id", Long.class);//NOI18N
    /**
     * The event_id column.
     */
    public static final Column event_id = new Column("event_id", String.class);//NOI18N
    /**
     * The event_type column.
     */
    public static final Column event_type = new Column("event_type", String.class);//NOI18N
    /**
     * The data_address column.
     */
    public static final Column data_address = new Column("data_address", String.class);//NOI18N
    /**
     * The where column.
     */
    public static final Column where_column = new Column("where_event", String.class);//NOI18N
    /**
     * The size column.
     */
    public static final Column data_size = new Column("data_size", String.class);//NOI18N
    /**
     * The thread_id column.
     */
    public static final Column thread_id = new Column("thread_id", String.class);//NOI18N
    /**
     * The error quantity column.
     */
    public static final Column errors_quantity = new Column("errors_quantity", Long.class);//NOI18N
    /**
     * The stack_id column.
     */
    public static final Column stack_id = new Column("stack_id", Long.class);//NOI18N
    // allocation
    /**
     * The size of the allocation.
     */
    public static final Column allocation_size = new Column("allocation_size", Long.class);//NOI18N
    /**
     * The stack_id column of the allocation calls.
     */
    public static final Column allocation_stack_id = new Column("allocation_stack_id", Long.class);//NOI18N
    /**
     * The thread_id column of the allocation calls
     */
    public static final Column allocation_thread_id = new Column("allocation_thread_id", Long.class);//NOI18N
    // free
    public static final Column free_size = new Column("free_size", Long.class);//NOI18N
    public static final Column free_stack_id = new Column("free_stack_id", Long.class);//NOI18N
    public static final Column free_thread_id = new Column("free_thread_id", Long.class);//NOI18N
    /**
     * All columns must be declared above the table that lists them, because static fields
     * initialize in text order and a later column would still be null here.
     */
    public static final Column variable_name = new Column("variable_name", String.class);//NOI18N
    /**
     * The list, not the field order, decides which columns this table gets: where_column follows
     * thread_id and variable_name comes before errors_quantity.
     */
    public static final DataTableMetadata DIAGNOSTIC_ERRORS = new DataTableMetadata(
            "_Discover_Diagnostic",//NOI18N
            Arrays.asList(
            id,
            event_id,
            event_type,
            data_address,
            data_size,
            thread_id,
            where_column,
            variable_name,
            errors_quantity,
            stack_id,
            allocation_size,
            allocation_thread_id,
            allocation_stack_id,
            free_size,
            free_thread_id,
            free_stack_id), null);
    /**
     * These columns are declared after DIAGNOSTIC_ERRORS, which is fine because only LEAKS_ERRORS
     * below uses them.
     */
    public static final Column leak_id = new Column("leak_id", String.class);//NOI18N
    public static final Column num_blocks = new Column("num_blocks", Integer.class);//NOI18N
    public static final Column size = new Column("size", Long.class);//NOI18N
    /**
     * The field name differs from the stored column name "confidence".
     */
    public static final Column leak_confidence = new Column("confidence", Integer.class);//NOI18N
    public static final Column leak_description = new Column("leak_description", String.class);//NOI18N
    public static final DataTableMetadata LEAKS_ERRORS = new DataTableMetadata(
            "_Discover_Leaks",//NOI18N
            Arrays.asList(
                id,
                leak_id,
                num_blocks,
                size,
                leak_confidence,
                leak_description,
                stack_id), null);
    static {
        // This block runs after both table fields are set. Both tables use the same id column as
        // an auto-increment primary key.
        DIAGNOSTIC_ERRORS.setAutoIncrement(id);
        DIAGNOSTIC_ERRORS.setPrimaryKey(Arrays.asList(id));
        LEAKS_ERRORS.setAutoIncrement(id);
        LEAKS_ERRORS.setPrimaryKey(Arrays.asList(id));
    }
}
