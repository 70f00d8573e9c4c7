package com.sun.forte4j.persistence.internal.model.mapping;

import com.sun.forte4j.persistence.internal.model.ModelException;

import java.util.ArrayList;

/**
 * A table a class is mapped to, and the keys by which its secondary tables refer to it.
 */
public interface MappingTableElement extends MappingElement {

    /** The full name of the table ("schema.TABLE"). */
    String getTable();

    MappingClassElement getDeclaringClass();

    /** The MappingReferenceKeyElements of the secondary tables that hang on this table. */
    ArrayList getReferencingKeys();

    void addReferencingKey(MappingReferenceKeyElement key) throws ModelException;

    void removeReferencingKey(MappingReferenceKeyElement key) throws ModelException;

    /** Whether it is the mapping of that table (a TableElement or a MappingTableElement). */
    boolean isEqual(Object table);
}
