package com.sun.forte4j.persistence.internal.model.jdo;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.impl.PersistenceElementImpl;

import java.beans.PropertyChangeListener;
import java.beans.VetoableChangeListener;

/**
 * An element of the persistence (JDO) model: a persistence-capable class or one of its fields. Its
 * properties are kept by its implementation. A change is offered to the vetoable listeners of the
 * element and then as "modified" to those of its class, is made, and is told to the property
 * change listeners.
 */
public abstract class PersistenceElement implements PersistenceElementProperties, Comparable {

    private final PersistenceElementImpl impl;

    protected PersistenceElement(PersistenceElementImpl impl) {
        this.impl = impl;
        impl.attachToElement(this);
    }

    protected PersistenceElementImpl getImpl() {
        return impl;
    }

    /** The class this element belongs to (the class itself for a class). */
    protected abstract PersistenceClassElement getClassElement();

    public String getName() {
        return (String) impl.getValue(PROP_NAME);
    }

    public void setName(String name) throws ModelException {
        set(PROP_NAME, name);
    }

    protected Object get(String name, Object defaultValue) {
        Object v = impl.getValue(name);
        return v != null ? v : defaultValue;
    }

    /** Changes the property if the value is another one. */
    protected void set(String name, Object value) throws ModelException {
        Object old = impl.getValue(name);
        if (old == null ? value == null : old.equals(value)) {
            return;
        }
        impl.fireVetoableChange(name, old, value);
        markModified();
        impl.putValue(name, value);
        impl.firePropertyChange(name, old, value);
    }

    /** Tells the vetoable listeners of the class that the class is about to change. */
    protected void markModified() throws ModelException {
        PersistenceClassElement c = getClassElement();
        if (c != null) {
            c.getImpl().fireVetoableChange(PROP_MODIFIED, Boolean.FALSE, Boolean.TRUE);
        }
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        impl.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        impl.removePropertyChangeListener(l);
    }

    public void addVetoableChangeListener(VetoableChangeListener l) {
        impl.addVetoableChangeListener(l);
    }

    public void removeVetoableChangeListener(VetoableChangeListener l) {
        impl.removeVetoableChangeListener(l);
    }

    /** Elements sort by name. */
    public int compareTo(Object o) {
        String a = getName();
        String b = ((PersistenceElement) o).getName();
        return a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.compareTo(b);
    }

    public String toString() {
        return getName();
    }
}
