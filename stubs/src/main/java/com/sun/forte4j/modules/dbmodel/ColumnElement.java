// Stand-in for the database-schema module's ColumnElement: only the members this project calls.
package com.sun.forte4j.modules.dbmodel;

/** A column of a table: its JDBC type (java.sql.Types), whether it takes null, and its scale. */
public class ColumnElement extends DBMemberElement {

    private final int type;
    private final boolean nullable;
    private final Integer scale;

    public ColumnElement(TableElement table, String name, int type, boolean nullable, Integer scale) {
        super(table, name);
        this.type = type;
        this.nullable = nullable;
        this.scale = scale;
    }

    public int getType() {
        return type;
    }

    public boolean isNullable() {
        return nullable;
    }

    public Integer getScale() {
        return scale;
    }
}
