// Stand-in for the database-schema module's ReferenceKey: only the members this project calls.
package com.sun.forte4j.modules.dbmodel;

/** Columns of one table that reference columns of another. */
public interface ReferenceKey extends ColumnPairElementHolder {

    TableElement getDeclaringTable();
}
