// Stand-in for the database-schema module's KeyElement: only the members this project calls.
package com.sun.forte4j.modules.dbmodel;

/** A key of a table: named columns of it. */
public abstract class KeyElement extends DBMemberElement {

    private final ColumnElement[] columns;

    protected KeyElement(TableElement table, String name, ColumnElement[] columns) {
        super(table, name);
        this.columns = columns.clone();
    }

    public ColumnElement[] getColumns() {
        return columns.clone();
    }

    /** The key's column of that name (short or full), or null. */
    public ColumnElement getColumn(DBIdentifier name) {
        for (ColumnElement c : columns) {
            if (c.getName().compareTo(name, name.getFullName().indexOf('.') >= 0)) {
                return c;
            }
        }
        return null;
    }
}
