/*
 * Holds the mapping of one class: its schema name, its tables in the order they were added, its
 * field mappings and a modified flag. Every setter and every add or remove goes through change
 * from MappingElementImpl. Because getClassImpl returns the class itself, each such change also
 * calls setModified(true) here. On a clean class the first change therefore offers modified false
 * to true to the vetoable listeners, and a veto there stops the change before it is made. The list
 * getters hand out copies.
 */
package com.sun.forte4j.persistence.internal.model.mapping.impl;

import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingFieldElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingTableElement;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The mapping of a persistence-capable class.
 */
public class MappingClassElementImpl extends MappingElementImpl implements MappingClassElement {

    private String databaseRoot;

    private final ArrayList tables = new ArrayList();

    private final ArrayList fields = new ArrayList();

    private boolean modified;

    public MappingClassElementImpl(String className) {
        super(className);
    }

    /** The mapping of the class of that name in the model, or null. */
    public static MappingClassElement forName(String className, Model model) {
        return model.getMappingClass(className);
    }

    protected MappingClassElementImpl getClassImpl() {
        return this;
    }

    public String getDatabaseRoot() {
        return databaseRoot;
    }

    public void setDatabaseRoot(final String schemaName) throws ModelException {
        change("databaseRoot", databaseRoot, schemaName, new Runnable() {
            public void run() {
                databaseRoot = schemaName;
            }
        });
    }

    public ArrayList getTables() {
        // Returns a copy, so adding to it does not add a table to the mapping.
        return new ArrayList(tables);
    }

    public MappingTableElement getTable(String name) {
        for (Iterator i = tables.iterator(); i.hasNext(); ) {
            MappingTableElement t = (MappingTableElement) i.next();
            // Tables are matched on the full name from getTable, e.g. "s.EMP", not on the short
            // element name.
            if (t.getTable().equals(name)) {
                return t;
            }
        }
        return null;
    }

    public void addTable(final MappingTableElement table) throws ModelException {
        change("tables", null, table, new Runnable() {
            public void run() {
                tables.add(table);
            }
        });
    }

    public void removeTable(final MappingTableElement table) throws ModelException {
        change("tables", table, null, new Runnable() {
            public void run() {
                tables.remove(table);
            }
        });
    }

    public ArrayList getFields() {
        return new ArrayList(fields);
    }

    public MappingFieldElement getField(String name) {
        for (Iterator i = fields.iterator(); i.hasNext(); ) {
            MappingFieldElement f = (MappingFieldElement) i.next();
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    public void addField(final MappingFieldElement field) throws ModelException {
        // Field names are unique: a second field with the same name is refused before any listener
        // hears of it.
        if (getField(field.getName()) != null) {
            throw new ModelException("Field " + field.getName() + " is mapped already in " + getName());
        }
        change("fields", null, field, new Runnable() {
            public void run() {
                fields.add(field);
            }
        });
    }

    public void removeField(final MappingFieldElement field) throws ModelException {
        change("fields", field, null, new Runnable() {
            public void run() {
                fields.remove(field);
            }
        });
    }

    public boolean isModified() {
        return modified;
    }

    /** Becoming modified is offered to the vetoable listeners first. */
    public void setModified(boolean modified) throws ModelException {
        boolean old = this.modified;
        // Only becoming modified can be vetoed; clearing the flag is always applied. When the
        // class is already modified, old and new are both TRUE and VetoableChangeSupport fires
        // nothing.
        if (modified) {
            fireVetoableChange("modified", Boolean.valueOf(old), Boolean.TRUE);
        }
        this.modified = modified;
        // Fires only when the flag actually flips, e.g. false to true; true to true sends no
        // event.
        firePropertyChange("modified", Boolean.valueOf(old), Boolean.valueOf(modified));
    }
}
