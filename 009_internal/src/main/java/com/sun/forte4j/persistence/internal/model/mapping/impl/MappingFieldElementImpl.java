/*
 * Maps one field to its columns, a fetch group and a read-only flag. Each change runs through
 * change, which offers it for veto, marks the declaring class modified, applies the Runnable and
 * then fires the property event. The column list behaves like a set: adding a name that is
 * present, or removing one that is absent, returns at once with no events and without marking the
 * class.
 */
package com.sun.forte4j.persistence.internal.model.mapping.impl;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingFieldElement;

import java.util.ArrayList;

/**
 * The mapping of a field to columns.
 */
public class MappingFieldElementImpl extends MappingElementImpl implements MappingFieldElement {

    private final MappingClassElement declaringClass;

    private final ArrayList columns = new ArrayList();

    /**
     * A new field is read with its object until setFetchGroup says otherwise.
     */
    private int fetchGroup = GROUP_DEFAULT;

    private boolean readOnly;

    public MappingFieldElementImpl(String name, MappingClassElement declaringClass) {
        super(name);
        this.declaringClass = declaringClass;
    }

    protected MappingClassElementImpl getClassImpl() {
        // The declaring class must be a MappingClassElementImpl or null; with null, change marks
        // no class.
        return (MappingClassElementImpl) declaringClass;
    }

    public MappingClassElement getDeclaringClass() {
        return declaringClass;
    }

    public ArrayList getColumns() {
        // Returns a copy, so callers cannot change the columns without the events.
        return new ArrayList(columns);
    }

    public void addColumn(final String columnName) throws ModelException {
        if (columns.contains(columnName)) {
            return;
        }
        change("columns", null, columnName, new Runnable() {
            public void run() {
                columns.add(columnName);
            }
        });
    }

    public void removeColumn(final String columnName) throws ModelException {
        if (!columns.contains(columnName)) {
            return;
        }
        change("columns", columnName, null, new Runnable() {
            public void run() {
                columns.remove(columnName);
            }
        });
    }

    public int getFetchGroup() {
        return fetchGroup;
    }

    public void setFetchGroup(final int group) throws ModelException {
        // Any int is accepted and stored as given.
        change("fetchGroup", new Integer(fetchGroup), new Integer(group), new Runnable() {
            public void run() {
                fetchGroup = group;
            }
        });
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(final boolean flag) throws ModelException {
        change("readOnly", Boolean.valueOf(readOnly), Boolean.valueOf(flag), new Runnable() {
            public void run() {
                readOnly = flag;
            }
        });
    }
}
