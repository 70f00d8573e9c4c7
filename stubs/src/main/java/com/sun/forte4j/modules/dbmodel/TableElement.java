// Stand-in for the database-schema module's TableElement: only the members this project calls.
package com.sun.forte4j.modules.dbmodel;

import java.util.ArrayList;
import java.util.List;

/** A table (or view) of a schema: columns, primary key, unique keys and foreign keys. */
public class TableElement extends DBElement {

    private final SchemaElement schema;
    private final boolean view;
    private final List<ColumnElement> columns = new ArrayList<>();
    private final List<UniqueKeyElement> uniqueKeys = new ArrayList<>();
    private final List<ForeignKeyElement> foreignKeys = new ArrayList<>();

    public TableElement(SchemaElement schema, String name, boolean view) {
        super(DBIdentifier.create(schema.getName().getFullName() + "." + name));
        this.schema = schema;
        this.view = view;
    }

    /** The table of that full name ("schema.TABLE"), or null. */
    public static TableElement forName(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        SchemaElement s = dot < 0 ? null : SchemaElement.forName(name.substring(0, dot));
        return s == null ? null : s.getTable(DBIdentifier.create(name));
    }

    public SchemaElement getDeclaringSchema() {
        return schema;
    }

    public boolean isView() {
        return view;
    }

    public ColumnElement[] getColumns() {
        return columns.toArray(new ColumnElement[0]);
    }

    /** The column of that name (short or full), or null. */
    public ColumnElement getColumn(DBIdentifier name) {
        boolean full = name.getFullName().indexOf('.') >= 0;
        for (ColumnElement c : columns) {
            if (c.getName().compareTo(name, full)) {
                return c;
            }
        }
        return null;
    }

    /**
     * The member of that name: a column, a key, or a column pair ("local;referenced", full names) whose
     * local column is in this table.
     */
    public DBMemberElement getMember(DBIdentifier name) {
        String full = name.getFullName();
        int semicolon = full.indexOf(';');
        if (semicolon >= 0) {
            ColumnElement local = getColumn(DBIdentifier.create(full.substring(0, semicolon)));
            String ref = full.substring(semicolon + 1);
            TableElement other = TableElement.forName(ref.substring(0, Math.max(ref.lastIndexOf('.'), 0)));
            ColumnElement referenced = other == null ? null : other.getColumn(DBIdentifier.create(ref));
            return local == null || referenced == null ? null : new ColumnPairElement(local, referenced);
        }
        ColumnElement c = getColumn(name);
        if (c != null) {
            return c;
        }
        List<KeyElement> keys = new ArrayList<>(uniqueKeys);
        keys.addAll(foreignKeys);
        for (KeyElement k : keys) {
            if (k.getName().compareTo(name, full.indexOf('.') >= 0)) {
                return k;
            }
        }
        return null;
    }

    public UniqueKeyElement getPrimaryKey() {
        for (UniqueKeyElement k : uniqueKeys) {
            if (k.isPrimaryKey()) {
                return k;
            }
        }
        return null;
    }

    public UniqueKeyElement[] getUniqueKeys() {
        return uniqueKeys.toArray(new UniqueKeyElement[0]);
    }

    public ForeignKeyElement[] getForeignKeys() {
        return foreignKeys.toArray(new ForeignKeyElement[0]);
    }

    void addColumn(ColumnElement c) {
        columns.add(c);
    }

    void addKey(KeyElement k) {
        if (k instanceof ForeignKeyElement) {
            foreignKeys.add((ForeignKeyElement) k);
        } else {
            uniqueKeys.add((UniqueKeyElement) k);
        }
    }
}
