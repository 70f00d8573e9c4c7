// Stand-in for the database-schema module's ForeignKeyElement: only the members this project calls.
package com.sun.forte4j.modules.dbmodel;

/** A foreign key: its columns reference columns (the key) of another table. */
public class ForeignKeyElement extends KeyElement implements ReferenceKey {

    private final ColumnPairElement[] pairs;

    public ForeignKeyElement(TableElement table, String name, ColumnElement[] columns, ColumnElement[] referencedColumns) {
        super(table, name, columns);
        pairs = new ColumnPairElement[columns.length];
        for (int i = 0; i < columns.length; i++) {
            pairs[i] = new ColumnPairElement(columns[i], referencedColumns[i]);
        }
    }

    public ColumnPairElement[] getColumnPairs() {
        return pairs.clone();
    }

    public ColumnElement[] getReferencedColumns() {
        ColumnElement[] r = new ColumnElement[pairs.length];
        for (int i = 0; i < r.length; i++) {
            r[i] = pairs[i].getReferencedColumn();
        }
        return r;
    }

    public TableElement getReferencedTable() {
        return pairs.length == 0 ? null : pairs[0].getReferencedColumn().getDeclaringTable();
    }
}
