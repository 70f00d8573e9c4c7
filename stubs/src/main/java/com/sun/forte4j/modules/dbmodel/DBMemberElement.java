// Stand-in for the database-schema module's DBMemberElement: only the members this project calls.
package com.sun.forte4j.modules.dbmodel;

/** An element of a table (column, key, column pair). */
public abstract class DBMemberElement extends DBElement {

    private final TableElement declaringTable;

    protected DBMemberElement(TableElement declaringTable, String name) {
        super(DBIdentifier.create(declaringTable.getName().getFullName() + "." + name));
        this.declaringTable = declaringTable;
    }

    DBMemberElement(TableElement declaringTable, DBIdentifier name) {
        super(name);
        this.declaringTable = declaringTable;
    }

    public TableElement getDeclaringTable() {
        return declaringTable;
    }
}
