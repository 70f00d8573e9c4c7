package com.sun.forte4j.persistence.internal.model;

/**
 * A change or a query of the persistence model that cannot be done.
 */
public class ModelException extends Exception {

    public ModelException() {
    }

    public ModelException(String message) {
        super(message);
    }
}
