package com.sun.forte4j.persistence.internal.model.mapping;

import com.sun.forte4j.modules.dbmodel.ColumnPairElementHolder;

import java.util.ArrayList;

/**
 * The key that joins a secondary table to the primary table: pairs of a primary table column and
 * a secondary table column.
 */
public interface MappingReferenceKeyElement extends MappingElement, ColumnPairElementHolder {

    /** The secondary table. */
    MappingTableElement getTable();

    /** The full names of the column pairs ("primary column;secondary column"). */
    ArrayList getColumnPairNames();
}
