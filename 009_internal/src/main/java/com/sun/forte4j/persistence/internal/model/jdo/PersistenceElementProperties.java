/*
 * Names the properties of persistence elements. Each string is both the key under which
 * PersistenceElementImpl stores the value and the property name that the change events of a set
 * carry.
 */
package com.sun.forte4j.persistence.internal.model.jdo;

/**
 * The names of the properties of persistence elements, as their change events carry them.
 */
public interface PersistenceElementProperties {

    String PROP_NAME = "name";
    /**
     * No setter here stores this one. markModified sends it to the class's vetoable listeners, as
     * false to true, before an element of that class changes.
     */
    String PROP_MODIFIED = "modified";
    String PROP_FIELDS = "fields";
    String PROP_KEY_CLASS = "keyClass";
    String PROP_IDENTITY = "objectIdentityType";
    String PROP_PERSISTENCE = "persistenceType";
    String PROP_READ_SENSITIVE = "readSensitive";
    String PROP_WRITE_SENSITIVE = "writeSensitive";
    String PROP_KEY_FIELD = "keyField";
    String PROP_UPDATE_ACTION = "updateAction";
    String PROP_DELETE_ACTION = "deleteAction";
    String PROP_PREFETCH = "prefetch";
    String PROP_LOWER_BOUND = "lowerBound";
    String PROP_UPPER_BOUND = "upperBound";
    String PROP_COLLECTION_CLASS = "collectionClass";
    String PROP_ELEMENT_CLASS = "elementClass";
}
