/*
 * Stores the properties of one persistence element in a map and forwards its events through
 * java.beans support objects whose source is the element. attachToElement must run before any fire
 * or listener method, since the support objects are made there; the PersistenceElement constructor
 * calls it. A vetoed change comes back as a ModelException that carries only the veto's message.
 */
package com.sun.forte4j.persistence.internal.model.jdo.impl;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceElement;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the properties of a persistence element and its listeners; the events come from the
 * element, and a veto of a vetoable listener comes back as a ModelException.
 */
public abstract class PersistenceElementImpl {

    private PersistenceElement element;

    /**
     * A key that holds null reads the same as a missing key.
     */
    private final Map values = new HashMap();

    private PropertyChangeSupport changes;

    private VetoableChangeSupport vetos;

    /** Binds the implementation to the element it holds the properties of. */
    public void attachToElement(PersistenceElement element) {
        this.element = element;
        // Calling this again makes new support objects, so listeners added before are no longer
        // called.
        changes = new PropertyChangeSupport(element);
        vetos = new VetoableChangeSupport(element);
    }

    public PersistenceElement getElement() {
        return element;
    }

    public Object getValue(String name) {
        return values.get(name);
    }

    public void putValue(String name, Object value) {
        values.put(name, value);
    }

    public void fireVetoableChange(String name, Object oldValue, Object newValue) throws ModelException {
        try {
            vetos.fireVetoableChange(new PropertyChangeEvent(element, name, oldValue, newValue));
        } catch (PropertyVetoException e) {
            // Only the message is kept; the event and the cause are not passed on.
            throw new ModelException(e.getMessage());
        }
    }

    public void firePropertyChange(String name, Object oldValue, Object newValue) {
        // PropertyChangeSupport does not fire when the old and new values are equal and non-null,
        // so a repeated value sends no event.
        changes.firePropertyChange(name, oldValue, newValue);
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        changes.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        changes.removePropertyChangeListener(l);
    }

    public void addVetoableChangeListener(VetoableChangeListener l) {
        vetos.addVetoableChangeListener(l);
    }

    public void removeVetoableChangeListener(VetoableChangeListener l) {
        vetos.removeVetoableChangeListener(l);
    }
}
