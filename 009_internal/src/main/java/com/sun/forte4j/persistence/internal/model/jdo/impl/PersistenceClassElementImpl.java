package com.sun.forte4j.persistence.internal.model.jdo.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the properties and the fields of a persistence-capable class.
 */
public class PersistenceClassElementImpl extends PersistenceElementImpl {

    private final List fields = new ArrayList();

    public PersistenceClassElementImpl() {
    }

    /** The fields, in the order they were added; the list itself, which the class element changes. */
    public List getFieldList() {
        return fields;
    }
}
