/*
 * Describes one field of a persistence-capable class through flags and a persistence type, all
 * kept in the element's property map. Each getter reads the map and falls back to a default when
 * the property was never set. Each setter goes through set, so an equal value is dropped; any
 * other value is offered for veto, marks the declaring class, is stored and is then announced.
 */
package com.sun.forte4j.persistence.internal.model.jdo;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.impl.PersistenceFieldElementImpl;

/**
 * A field of a persistence-capable class: whether it is persistent, part of the key, and whether
 * reading and writing it is watched.
 */
public class PersistenceFieldElement extends PersistenceElement {

    /** The field is stored. */
    public static final int PERSISTENT = 0;

    /**
     * May be null, in which case markModified finds no class and a change of this field reaches
     * only the field's own listeners.
     */
    private final PersistenceClassElement declaringClass;

    public PersistenceFieldElement(PersistenceFieldElementImpl impl, PersistenceClassElement declaringClass) {
        super(impl);
        this.declaringClass = declaringClass;
    }

    public PersistenceClassElement getDeclaringClass() {
        return declaringClass;
    }

    protected PersistenceClassElement getClassElement() {
        return declaringClass;
    }

    public int getPersistenceType() {
        // An unset type reads as PERSISTENT (0).
        return ((Integer) get(PROP_PERSISTENCE, new Integer(PERSISTENT))).intValue();
    }

    public void setPersistenceType(int type) throws ModelException {
        set(PROP_PERSISTENCE, new Integer(type));
    }

    public boolean isReadSensitive() {
        return ((Boolean) get(PROP_READ_SENSITIVE, Boolean.FALSE)).booleanValue();
    }

    public void setReadSensitive(boolean flag) throws ModelException {
        set(PROP_READ_SENSITIVE, Boolean.valueOf(flag));
    }

    public boolean isWriteSensitive() {
        return ((Boolean) get(PROP_WRITE_SENSITIVE, Boolean.FALSE)).booleanValue();
    }

    public void setWriteSensitive(boolean flag) throws ModelException {
        set(PROP_WRITE_SENSITIVE, Boolean.valueOf(flag));
    }

    public boolean isKey() {
        // A field that was never marked reads as not part of the key.
        return ((Boolean) get(PROP_KEY_FIELD, Boolean.FALSE)).booleanValue();
    }

    public void setKey(boolean flag) throws ModelException {
        set(PROP_KEY_FIELD, Boolean.valueOf(flag));
    }
}
