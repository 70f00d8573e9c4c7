/*
 * Adds to a field mapping the associated column pairs used with a join table. They are kept in a
 * list of their own, apart from the columns of the base class.
 */
package com.sun.forte4j.persistence.internal.model.mapping.impl;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingRelationshipElement;

import java.util.ArrayList;

/**
 * The mapping of a relationship field to column pairs, with a join table also to the associated
 * column pairs.
 */
public class MappingRelationshipElementImpl extends MappingFieldElementImpl implements MappingRelationshipElement {

    private final ArrayList associatedColumns = new ArrayList();

    public MappingRelationshipElementImpl(String name, MappingClassElement declaringClass) {
        super(name, declaringClass);
    }

    public ArrayList getAssociatedColumns() {
        return new ArrayList(associatedColumns);
    }

    public void addAssociatedColumn(final String columnPairName) throws ModelException {
        // A pair name that is already present is ignored, with no events and no modified mark; any
        // other addition goes through change like every other change.
        if (associatedColumns.contains(columnPairName)) {
            return;
        }
        change("associatedColumns", null, columnPairName, new Runnable() {
            public void run() {
                associatedColumns.add(columnPairName);
            }
        });
    }
}
