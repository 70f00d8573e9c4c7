package com.sun.forte4j.persistence.internal.model.mapping;

import com.sun.forte4j.persistence.internal.model.ModelException;

import java.beans.PropertyChangeListener;
import java.beans.VetoableChangeListener;

/**
 * An element of the mapping model, which maps persistence-capable classes to the tables and
 * columns of a database schema.
 */
public interface MappingElement {

    String getName();

    void setName(String name) throws ModelException;

    void addPropertyChangeListener(PropertyChangeListener l);

    void removePropertyChangeListener(PropertyChangeListener l);

    void addVetoableChangeListener(VetoableChangeListener l);

    void removeVetoableChangeListener(VetoableChangeListener l);
}
