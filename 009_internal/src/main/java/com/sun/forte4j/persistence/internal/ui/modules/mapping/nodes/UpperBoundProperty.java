/*
 * Exposes the upper cardinality of a relationship field as an integer property on the field node.
 * It reads 0 when the field has no persistence element, and writes are ignored then.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;

import java.beans.PropertyEditor;

class UpperBoundProperty extends PersistenceFilterNode.ModelProp {
    
    private final FieldFilterNode fieldNode;

    UpperBoundProperty(FieldFilterNode fieldNode, String name, Class type, boolean writeAllowed) {
        super(name, type, writeAllowed);
        this.fieldNode = fieldNode;
    }

    public Object getValue() {
        RelationshipElement fe = (RelationshipElement)fieldNode.getPersistenceFieldElement();
        int upperBound = fe != null ? fe.getUpperBound() : 0;
        return new Integer(upperBound);
    }

    public void setModelValue(Object value) throws ModelException {
        RelationshipElement fe = (RelationshipElement)fieldNode.getPersistenceFieldElement();
        if(fe != null) { fe.setUpperBound(((Integer)value).intValue()); }        
    }

    public PropertyEditor getPropertyEditor() {
        // Unlike the lower bound, the maximum tag is offered whatever the field type, and the
        // editor stores it as Integer.MAX_VALUE.
        return new FieldFilterNode.CardinalityEditor();
    }
}
