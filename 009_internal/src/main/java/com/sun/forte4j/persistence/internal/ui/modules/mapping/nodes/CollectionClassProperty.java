package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;

import java.beans.PropertyEditor;

/**
 * Collection class name of a relationship. The setter ignores a missing persistence element.
 */
class CollectionClassProperty extends PersistenceFilterNode.ModelProp {
    
    final FieldFilterNode fieldNode;

    CollectionClassProperty(FieldFilterNode fieldNode, String name, Class type, boolean writeAllowed) {
        super(name, type, writeAllowed);
        this.fieldNode = fieldNode;
    }

    public Object getValue() {
        RelationshipElement fe = (RelationshipElement)fieldNode.getPersistenceFieldElement();
        if (fe == null) return null;
        String collectionClass = fe.getCollectionClass(); 
        // An unset collection class reads as the empty string, never null.
        return collectionClass != null ? collectionClass : PersistenceFilterNode.EMPTY_STRING;
    }

  /**
   * Method for sending model mutator invocations.
   * @param value the value of the propety.
   * @exception ModelException Thrown if the collection class can not be set.
   */        
    public void setModelValue(Object value) throws ModelException {
        RelationshipElement fe = (RelationshipElement)fieldNode.getPersistenceFieldElement();
        if(fe != null) fe.setCollectionClass((String)value); 
    }

     /**
      * Override the kernel method to return custom property editor
      * @return custom collection class property editor
      */    
    public PropertyEditor getPropertyEditor() {
        return new CollectionClassEditor(this);
    }        
}
