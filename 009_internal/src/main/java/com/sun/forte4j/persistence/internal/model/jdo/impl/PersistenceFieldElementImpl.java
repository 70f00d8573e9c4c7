package com.sun.forte4j.persistence.internal.model.jdo.impl;

/**
 * Holds the properties of a persistent field.
 */
public class PersistenceFieldElementImpl extends PersistenceElementImpl {

    public PersistenceFieldElementImpl() {
    }
}
