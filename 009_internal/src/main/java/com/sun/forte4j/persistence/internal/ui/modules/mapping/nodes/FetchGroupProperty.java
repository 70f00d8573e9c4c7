/*
 * Exposes the fetch group of a mapped field as an integer property with two choices. Writes go to
 * the field's mapping element. For relationship mappings, the write is followed by a property-sets
 * change on the field node.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.mapping.MappingFieldElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingRelationshipElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

import java.beans.PropertyEditor;

import org.openide.explorer.propertysheet.editors.ChoicePropertyEditor;
import org.openide.nodes.Node;

class FetchGroupProperty extends PersistenceFilterNode.ModelProp {
    
    private final FieldFilterNode fieldNode;

    FetchGroupProperty(FieldFilterNode fieldNode, String name, Class type, boolean writeAllowed) {
        super(name, type, writeAllowed);
        this.fieldNode = fieldNode;
    }

    public Object getValue() {
        MappingFieldElement fe = fieldNode.getMappingFieldElement();
        // Without a mapping element the value reads as 0, the same as the none choice.
        return fe != null ? new Integer(fe.getFetchGroup()) : new Integer(0);
    }

    public void setModelValue(Object value) throws ModelException {
        
        MappingFieldElement fe = fieldNode.getMappingFieldElement();
        int newFetchGroup = ((Integer)value).intValue();
        // Comparing against the current value turns a write of the same group into a no-op, so no
        // change is fired.
        int fetchGroup = ((Integer)getValue()).intValue();

        if(fe != null && newFetchGroup != fetchGroup) {
            // The old sets are captured before the model changes, so the notification carries both
            // the before and after sets.
            Node.PropertySet[] oldSets = fieldNode.getPropertySets();
            fe.setFetchGroup(newFetchGroup);
            // must regenerate property sets and fire change notifications,
            // as the editability of relationship properties depends on the fetch group
            if (fe instanceof MappingRelationshipElement) {
                fieldNode.notifyPropertySetsChange(oldSets, fieldNode.getPropertySets());
            }
        }
    }
    
     /**
      * Override the kernel method to return custom property editor
      * @return custom fetch group property editor
      */    
    public PropertyEditor getPropertyEditor() {
        // Constant 1 is labelled default and 0 none, paired by index.
        int constants[] = new int[] { 1, 0 };
        String tags[] = new String[] { Util.getString("VALUE_default"), Util.getString("VALUE_none") };
        return new ChoicePropertyEditor(constants, tags);
    }        
}
