package com.sun.forte4j.persistence.internal.model.mapping.impl;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.mapping.MappingElement;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

/**
 * The base of the mapping elements: a name and listeners. A change is offered to the vetoable
 * listeners (a veto comes back as a ModelException), marks the class modified, is made and is told
 * to the property change listeners.
 */
public abstract class MappingElementImpl implements MappingElement {

    private String name;

    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

    private final VetoableChangeSupport vetos = new VetoableChangeSupport(this);

    protected MappingElementImpl(String name) {
        this.name = name;
    }

    /** The class mapping this element belongs to (the class itself for a class). */
    protected abstract MappingClassElementImpl getClassImpl();

    public String getName() {
        return name;
    }

    public void setName(final String name) throws ModelException {
        change("name", this.name, name, new Runnable() {
            public void run() {
                MappingElementImpl.this.name = name;
            }
        });
    }

    /** Makes the change (apply) of the property from old to value, with its events. */
    protected void change(String property, Object old, Object value, Runnable apply) throws ModelException {
        fireVetoableChange(property, old, value);
        MappingClassElementImpl c = getClassImpl();
        if (c != null) {
            c.setModified(true);
        }
        apply.run();
        changes.firePropertyChange(property, old, value);
    }

    protected void fireVetoableChange(String property, Object old, Object value) throws ModelException {
        try {
            vetos.fireVetoableChange(new PropertyChangeEvent(this, property, old, value));
        } catch (PropertyVetoException e) {
            throw new ModelException(e.getMessage());
        }
    }

    protected void firePropertyChange(String property, Object old, Object value) {
        changes.firePropertyChange(property, old, value);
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

    public String toString() {
        return name;
    }
}
