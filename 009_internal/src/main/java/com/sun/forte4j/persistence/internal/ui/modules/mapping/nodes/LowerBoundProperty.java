/*
 * Exposes the lower cardinality of a relationship field as an integer property. It is read from
 * and written to the node's relationship element, and reads as 0 when that element is absent.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;

import java.beans.PropertyEditor;

class LowerBoundProperty extends PersistenceFilterNode.ModelProp {
    
    private final FieldFilterNode fieldNode;

    LowerBoundProperty(FieldFilterNode fieldNode, String name, Class type, boolean writeAllowed) {
        super(name, type, writeAllowed);
        this.fieldNode = fieldNode;
    }

    public Object getValue() {
        RelationshipElement fe = (RelationshipElement)fieldNode.getPersistenceFieldElement();
        int lowerBound = fe != null ? fe.getLowerBound() : 0;
        return new Integer(lowerBound);
    }

    public void setModelValue(Object value) throws ModelException {
        RelationshipElement fe = (RelationshipElement)fieldNode.getPersistenceFieldElement();
        // Writes are dropped when the field has no persistence element.
        if(fe != null) { fe.setLowerBound(((Integer)value).intValue()); }        
    }

    /**
     * The maximum-cardinality tag is offered only when the field's declared type is a collection.
     * For a single-valued relationship the editor shows no tags.
     */
    public PropertyEditor getPropertyEditor() {
        boolean isCollection = PersistenceFilterNode.model.isCollection(PersistenceFilterNode.model.getFieldType(fieldNode.getClassElementName(), 
            fieldNode.getFieldElementName()));
        return new FieldFilterNode.CardinalityEditor(isCollection);
    }
}
