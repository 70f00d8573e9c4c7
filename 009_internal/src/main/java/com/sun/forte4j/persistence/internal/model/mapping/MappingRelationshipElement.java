package com.sun.forte4j.persistence.internal.model.mapping;

import com.sun.forte4j.persistence.internal.model.ModelException;

import java.util.ArrayList;

/**
 * The mapping of a relationship field: its column pairs ("local;referenced") from the class's
 * table, and with a join table the pairs from the join table to the related table (the associated
 * columns).
 */
public interface MappingRelationshipElement extends MappingFieldElement {

    ArrayList getAssociatedColumns();

    void addAssociatedColumn(String columnPairName) throws ModelException;
}
