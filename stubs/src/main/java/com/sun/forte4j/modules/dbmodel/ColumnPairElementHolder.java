// Stand-in for the database-schema module's ColumnPairElementHolder: only the members this project calls.
package com.sun.forte4j.modules.dbmodel;

/** Holds pairs of a local and a referenced column. */
public interface ColumnPairElementHolder {

    ColumnPairElement[] getColumnPairs();
}
