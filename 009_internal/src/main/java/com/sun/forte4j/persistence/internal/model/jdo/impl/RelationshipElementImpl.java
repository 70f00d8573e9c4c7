package com.sun.forte4j.persistence.internal.model.jdo.impl;

/**
 * Holds the properties of a relationship field.
 */
public class RelationshipElementImpl extends PersistenceFieldElementImpl {

    public RelationshipElementImpl() {
    }
}
