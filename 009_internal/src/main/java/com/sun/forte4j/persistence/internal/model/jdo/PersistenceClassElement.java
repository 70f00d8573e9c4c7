package com.sun.forte4j.persistence.internal.model.jdo;

import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.impl.PersistenceClassElementImpl;

import java.util.List;

/**
 * A persistence-capable class: its name (the Java class's full name), its key class, its identity
 * type and its persistent fields.
 */
public class PersistenceClassElement extends PersistenceElement {

    /** Identity of the objects: given by the key fields (the key class). */
    public static final int APPLICATION_IDENTITY = 0;

    public PersistenceClassElement(PersistenceClassElementImpl impl) {
        super(impl);
    }

    /** The persistence-capable class of that name in the model, or null. */
    public static PersistenceClassElement forName(String className, Model model) {
        return model.getPersistenceClass(className);
    }

    protected PersistenceClassElement getClassElement() {
        return this;
    }

    private List fieldList() {
        return ((PersistenceClassElementImpl) getImpl()).getFieldList();
    }

    public PersistenceFieldElement[] getFields() {
        return (PersistenceFieldElement[]) fieldList().toArray(new PersistenceFieldElement[0]);
    }

    /** The field of that name, or null. */
    public PersistenceFieldElement getField(String name) {
        for (int i = 0; i < fieldList().size(); i++) {
            PersistenceFieldElement f = (PersistenceFieldElement) fieldList().get(i);
            if (f.getName() != null && f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    public void addField(PersistenceFieldElement field) throws ModelException {
        if (getField(field.getName()) != null) {
            throw new ModelException("Field " + field.getName() + " exists in " + getName());
        }
        PersistenceFieldElement[] old = getFields();
        getImpl().fireVetoableChange(PROP_FIELDS, old, null);
        markModified();
        fieldList().add(field);
        getImpl().firePropertyChange(PROP_FIELDS, old, getFields());
    }

    public void removeField(PersistenceFieldElement field) throws ModelException {
        if (!fieldList().contains(field)) {
            return;
        }
        PersistenceFieldElement[] old = getFields();
        getImpl().fireVetoableChange(PROP_FIELDS, old, null);
        markModified();
        fieldList().remove(field);
        getImpl().firePropertyChange(PROP_FIELDS, old, getFields());
    }

    /** The full name of the class of the objects' keys, or null. */
    public String getKeyClass() {
        return (String) get(PROP_KEY_CLASS, null);
    }

    public void setKeyClass(String keyClass) throws ModelException {
        set(PROP_KEY_CLASS, keyClass);
    }

    public int getObjectIdentityType() {
        return ((Integer) get(PROP_IDENTITY, new Integer(APPLICATION_IDENTITY))).intValue();
    }

    public void setObjectIdentityType(int type) throws ModelException {
        set(PROP_IDENTITY, new Integer(type));
    }
}
