/*
 * Exposes a relationship field's delete action as an integer property on the field node. The value
 * is read from and written to the node's relationship element, and it is edited through a
 * two-choice list. When the field has no persistence element, the value reads as null and writes
 * are dropped.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

import java.beans.PropertyEditor;

import org.openide.explorer.propertysheet.editors.ChoicePropertyEditor;

class DeleteActionProperty extends PersistenceFilterNode.ModelProp {
  
    private final FieldFilterNode fieldNode;

    DeleteActionProperty(FieldFilterNode nodeDelegate, String name, Class type, boolean writeAllowed) {
        super(name, type, writeAllowed);
        fieldNode = nodeDelegate;
    }

    public Object getValue() {
        RelationshipElement fe = (RelationshipElement)fieldNode.getPersistenceFieldElement();
        return fe != null ? new Integer(fe.getDeleteAction()) : null;
    }

    public void setModelValue(Object value) throws ModelException {
        RelationshipElement fe = (RelationshipElement)fieldNode.getPersistenceFieldElement();
        if(fe != null) { fe.setDeleteAction(((Integer)value).intValue()); }        
    }

    public PropertyEditor getPropertyEditor() {
        
        // Only 0 and 3 are offered, shown with the none and cascade labels. Each constant is
        // paired with the tag at the same index.
        int constants[] = new int[] {0, 3};
        String tags[] = new String[] {Util.getString("CTL_relationshipAction_none"), Util.getString("CTL_relationshipAction_cascade")};
        
        return new ChoicePropertyEditor(constants, tags);
    }
}
