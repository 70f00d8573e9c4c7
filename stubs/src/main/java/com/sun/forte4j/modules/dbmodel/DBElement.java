// Stand-in for the database-schema module's DBElement: only the members this project calls.
package com.sun.forte4j.modules.dbmodel;

/** An element of a database schema with a name; elements sort by their full names. */
public abstract class DBElement implements Comparable {

    private DBIdentifier name;

    protected DBElement(DBIdentifier name) {
        this.name = name;
    }

    public DBIdentifier getName() {
        return name;
    }

    public int compareTo(Object o) {
        return name.getFullName().compareTo(((DBElement) o).getName().getFullName());
    }

    @Override
    public String toString() {
        return name.getName();
    }
}
