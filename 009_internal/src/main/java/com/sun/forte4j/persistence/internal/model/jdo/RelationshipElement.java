package com.sun.forte4j.persistence.internal.model.jdo;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.impl.RelationshipElementImpl;

/**
 * A field that refers to objects of another persistence-capable class: the bounds of how many,
 * what happens to them on update and delete, and for a collection its class and the class of its
 * elements.
 */
public class RelationshipElement extends PersistenceFieldElement {

    /** Nothing happens to the related objects. */
    public static final int NONE_ACTION = 0;

    public RelationshipElement(RelationshipElementImpl impl, PersistenceClassElement declaringClass) {
        super(impl, declaringClass);
    }

    public int getUpdateAction() {
        return ((Integer) get(PROP_UPDATE_ACTION, new Integer(NONE_ACTION))).intValue();
    }

    public void setUpdateAction(int action) throws ModelException {
        set(PROP_UPDATE_ACTION, new Integer(action));
    }

    public int getDeleteAction() {
        return ((Integer) get(PROP_DELETE_ACTION, new Integer(NONE_ACTION))).intValue();
    }

    public void setDeleteAction(int action) throws ModelException {
        set(PROP_DELETE_ACTION, new Integer(action));
    }

    public boolean isPrefetch() {
        return ((Boolean) get(PROP_PREFETCH, Boolean.FALSE)).booleanValue();
    }

    public void setPrefetch(boolean flag) throws ModelException {
        set(PROP_PREFETCH, Boolean.valueOf(flag));
    }

    public int getLowerBound() {
        return ((Integer) get(PROP_LOWER_BOUND, new Integer(0))).intValue();
    }

    /** The lower bound is at least 0 and at most the upper bound. */
    public void setLowerBound(int bound) throws ModelException {
        if (bound < 0 || bound > getUpperBound()) {
            throw new ModelException("Lower bound " + bound + " of " + getName() + " is outside 0.." + getUpperBound());
        }
        set(PROP_LOWER_BOUND, new Integer(bound));
    }

    public int getUpperBound() {
        return ((Integer) get(PROP_UPPER_BOUND, new Integer(Integer.MAX_VALUE))).intValue();
    }

    /** The upper bound is at least 1 and at least the lower bound. */
    public void setUpperBound(int bound) throws ModelException {
        if (bound < 1 || bound < getLowerBound()) {
            throw new ModelException("Upper bound " + bound + " of " + getName() + " is below " + Math.max(1, getLowerBound()));
        }
        set(PROP_UPPER_BOUND, new Integer(bound));
    }

    public String getCollectionClass() {
        return (String) get(PROP_COLLECTION_CLASS, null);
    }

    public void setCollectionClass(String className) throws ModelException {
        set(PROP_COLLECTION_CLASS, className);
    }

    public String getElementClass() {
        return (String) get(PROP_ELEMENT_CLASS, null);
    }

    public void setElementClass(String className) throws ModelException {
        set(PROP_ELEMENT_CLASS, className);
    }
}
