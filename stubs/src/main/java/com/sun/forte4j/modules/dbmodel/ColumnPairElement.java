// Stand-in for the database-schema module's ColumnPairElement: only the members this project calls.
package com.sun.forte4j.modules.dbmodel;

/** A local column and the column it references; its name is "local full name;referenced full name". */
public class ColumnPairElement extends DBMemberElement {

    private final ColumnElement local;
    private final ColumnElement referenced;

    public ColumnPairElement(ColumnElement local, ColumnElement referenced) {
        super(local.getDeclaringTable(), DBIdentifier.create(local.getName().getFullName() + ";" + referenced.getName().getFullName()));
        this.local = local;
        this.referenced = referenced;
    }

    public ColumnElement getLocalColumn() {
        return local;
    }

    public ColumnElement getReferencedColumn() {
        return referenced;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColumnPairElement && local.equals(((ColumnPairElement) o).local)
                && referenced.equals(((ColumnPairElement) o).referenced);
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }
}
