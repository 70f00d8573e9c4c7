// Stand-in for the database-schema module's DBIdentifier: only the members this project calls.
package com.sun.forte4j.modules.dbmodel;

/**
 * The name of a schema element: its full name ("schema.TABLE.COLUMN"; a column pair
 * "schema.T.A;schema.U.B") and its short name (the last part of the local side, "COLUMN").
 */
public final class DBIdentifier {

    private final String fullName;

    private DBIdentifier(String fullName) {
        this.fullName = fullName;
    }

    public static DBIdentifier create(String name) {
        return new DBIdentifier(name);
    }

    public String getFullName() {
        return fullName;
    }

    /** The name without the schema and table parts. */
    public String getName() {
        int semicolon = fullName.indexOf(';');
        String local = semicolon < 0 ? fullName : fullName.substring(0, semicolon);
        return local.substring(local.lastIndexOf('.') + 1) + (semicolon < 0 ? "" : fullName.substring(semicolon));
    }

    /** Whether the names are the same: the full names, or the short names only. */
    public boolean compareTo(DBIdentifier other, boolean useFullName) {
        if (other == null) {
            return false;
        }
        return useFullName ? fullName.equals(other.fullName) : getName().equals(other.getName());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DBIdentifier && fullName.equals(((DBIdentifier) o).fullName);
    }

    @Override
    public int hashCode() {
        return fullName.hashCode();
    }

    @Override
    public String toString() {
        return getName();
    }
}
