/*
 * Exposes whether a field is persistent as a boolean property, delegating reads and writes to the
 * field node. Making a field persistent happens at once, while making it non-persistent first asks
 * the user for confirmation. After an actual change, the node's property sets and icon are
 * refreshed, because both are derived from the field's persistence element.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

import java.text.MessageFormat;

import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.nodes.Node;

class FieldPersistenceProperty extends PersistenceFilterNode.ModelProp {
    
    private final FieldFilterNode fieldNode;
       
    FieldPersistenceProperty(FieldFilterNode fieldNode, String name, Class type, boolean writeAllowed) {
        super(name, type, writeAllowed);
        this.fieldNode = fieldNode;
    }
    
    public Object getValue() { return new Boolean(fieldNode.getElementIsPersistent()); }

         
    /** 
     * Method for sending model mutator invocations.
     * @param value the value of the propety.
     * @exception ModelException Thrown if the persistence state can not be changed.
     */    
    public void setModelValue(Object value) throws ModelException {
        
        boolean newPersistence = ((Boolean)value).booleanValue();
        // The current state comes from the node, so setting the same value does nothing.
        boolean persistence = ((Boolean)getValue()).booleanValue();
        
        if (newPersistence != persistence) {
            Node.PropertySet[] oldSets = fieldNode.getPropertySets();
            if (newPersistence) {
                fieldNode.setElementIsPersistent(true);
            } else {
                // Confirmation is asked only when the field is currently persistent. Declining
                // returns before any refresh is fired.
                if (persistence) {
                    if (!confirm()) {
                        return;
                    } else {
                        fieldNode.setElementIsPersistent(false);
                    }
                }
            }
            fieldNode.notifyPropertySetsChange(oldSets, fieldNode.getPropertySets());
            fieldNode.notifyIconChange();
        }
    }

    /**
     * Shows a yes/no dialog naming the field and returns true only for the yes answer. Any other
     * result counts as no.
     */
    private boolean confirm()
    {
        MessageFormat format = new MessageFormat(Util.getString("MSG_ConfirmNonPersistentField"));
        String msg = format.format(new Object[] { fieldNode.getFieldElementName() });
        NotifyDescriptor descr = new NotifyDescriptor.Confirmation(msg, NotifyDescriptor.YES_NO_OPTION);
        Object result = TopManager.getDefault().notify(descr);

        return NotifyDescriptor.YES_OPTION.equals(result);
    }
}
