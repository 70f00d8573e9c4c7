/*
 * Exposes a relationship field's update action as an integer property, read from and written to
 * the node's relationship element and edited through a five-choice list. Without that element the
 * value reads as null and writes are ignored.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

import java.beans.PropertyEditor;

import org.openide.explorer.propertysheet.editors.ChoicePropertyEditor;

class UpdateActionProperty extends PersistenceFilterNode.ModelProp {
  
    private final FieldFilterNode fieldNode;

    UpdateActionProperty(FieldFilterNode nodeDelegate, String name, Class type, boolean writeAllowed) {
        super(name, type, writeAllowed);
        fieldNode = nodeDelegate;
    }

    public Object getValue() {
        RelationshipElement fe = (RelationshipElement)fieldNode.getPersistenceFieldElement();
        return fe != null ? new Integer(fe.getUpdateAction()) : null;
    }

    public void setModelValue(Object value) throws ModelException {
        RelationshipElement fe = (RelationshipElement)fieldNode.getPersistenceFieldElement();
        if(fe != null) { fe.setUpdateAction(((Integer)value).intValue()); }        
    }

    public PropertyEditor getPropertyEditor() {
        
        // Constants 0 to 4 map by index to the none, nullify, restrict, cascade and aggregate
        // labels. Reordering either array alone changes which number each label stores.
        int constants[] = new int[] {0, 1, 2, 3, 4 };
        String tags[] = new String[] {Util.getString("CTL_relationshipAction_none"), Util.getString("CTL_relationshipAction_nullify"), 
            Util.getString("CTL_relationshipAction_restrict"), Util.getString("CTL_relationshipAction_cascade"), Util.getString("CTL_relationshipAction_aggregate") };
        
        return new ChoicePropertyEditor(constants, tags);
    }
}
