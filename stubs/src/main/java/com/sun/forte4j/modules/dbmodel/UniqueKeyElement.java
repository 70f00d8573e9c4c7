// Stand-in for the database-schema module's UniqueKeyElement: only the members this project calls.
package com.sun.forte4j.modules.dbmodel;

/** A unique key; a table's primary key is one too. */
public class UniqueKeyElement extends KeyElement {

    private final boolean primaryKey;

    public UniqueKeyElement(TableElement table, String name, ColumnElement[] columns, boolean primaryKey) {
        super(table, name, columns);
        this.primaryKey = primaryKey;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }
}
