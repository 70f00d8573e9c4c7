/*
 * Exposes whether a persistent field is part of the key as a boolean property on the field node,
 * reading and writing the flag on its persistence element.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;

class KeyFieldProperty extends PersistenceFilterNode.ModelProp {
    
    private final FieldFilterNode fieldNode;
    
    KeyFieldProperty(FieldFilterNode fieldNode, String name, Class type, boolean writeAllowed) {
        super(name, type, writeAllowed);
        this.fieldNode = fieldNode;
    }
    
    public Object getValue() {
        PersistenceFieldElement fe = fieldNode.getPersistenceFieldElement();
        // A field with no persistence element reads as not a key, and writes to it are ignored.
        return fe != null ? new Boolean(fe.isKey()) : Boolean.FALSE;
    }
        
    public void setModelValue(Object value) throws ModelException {
        PersistenceFieldElement fe = fieldNode.getPersistenceFieldElement();
        if(fe != null) fe.setKey(((Boolean)value).booleanValue());    
    }
}
