/*
 * Represents one table of a class's mapping, keyed by the table's full name and carrying the
 * reference keys of the secondary tables that refer to it. Changes to those keys go through
 * change, so they mark the declaring class modified. isEqual lets the table be matched against
 * either a database model table or another mapping table.
 */
package com.sun.forte4j.persistence.internal.model.mapping.impl;

import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingReferenceKeyElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingTableElement;

import java.util.ArrayList;

/**
 * A table of a class's mapping, named by the table's full name.
 */
public class MappingTableElementImpl extends MappingElementImpl implements MappingTableElement {

    private final String table;

    private final MappingClassElement declaringClass;

    private final ArrayList referencingKeys = new ArrayList();

    public MappingTableElementImpl(String table, MappingClassElement declaringClass) {
        // The element name is the text after the last dot, so "s.EMP" gives "EMP". With no dot,
        // lastIndexOf gives -1 and the whole string is kept.
        super(table.substring(table.lastIndexOf('.') + 1));
        this.table = table;
        this.declaringClass = declaringClass;
    }

    protected MappingClassElementImpl getClassImpl() {
        return (MappingClassElementImpl) declaringClass;
    }

    public String getTable() {
        return table;
    }

    public MappingClassElement getDeclaringClass() {
        return declaringClass;
    }

    public ArrayList getReferencingKeys() {
        return new ArrayList(referencingKeys);
    }

    public void addReferencingKey(final MappingReferenceKeyElement key) throws ModelException {
        change("referencingKeys", null, key, new Runnable() {
            public void run() {
                referencingKeys.add(key);
            }
        });
    }

    public void removeReferencingKey(final MappingReferenceKeyElement key) throws ModelException {
        change("referencingKeys", key, null, new Runnable() {
            public void run() {
                referencingKeys.remove(key);
            }
        });
    }

    public boolean isEqual(Object other) {
        if (other instanceof TableElement) {
            // Compares against the full name of the database table, e.g. "s.EMP".
            return table.equals(((TableElement) other).getName().getFullName());
        }
        // Anything else, null included, is not equal.
        return other instanceof MappingTableElement && table.equals(((MappingTableElement) other).getTable());
    }

    public String toString() {
        return table;
    }
}
