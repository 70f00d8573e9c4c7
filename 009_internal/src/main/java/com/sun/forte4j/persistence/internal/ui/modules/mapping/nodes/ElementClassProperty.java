/*
 * Exposes the element class of a collection relationship as a property whose value is the model's
 * persistence class object, while the relationship element stores only the class name. Reads turn
 * the stored name into the class through the shared model. Writes turn the chosen class back into
 * its name, but first check that both classes map to the same database schema.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

import java.beans.PropertyEditor;
import java.text.MessageFormat;

class ElementClassProperty extends PersistenceFilterNode.ModelProp {
    
    private final FieldFilterNode fieldNode;
    
    ElementClassProperty(FieldFilterNode fieldNode, String name, Class type, boolean writeAllowed) {
        super(name, type, writeAllowed);
        this.fieldNode = fieldNode;
    }

    public Object getValue() {

        RelationshipElement fe = (RelationshipElement)fieldNode.getPersistenceFieldElement();
                
        String classElementName = fe != null ? fe.getElementClass() : null;
        
        // A missing relationship element and an unset element class both read as null.
        return classElementName != null ? PersistenceFilterNode.model.getPersistenceClass(classElementName) : null;
    }

    /**
     * Method for sending model mutator invocations.
     * @param value the value of the propety.
     * @exception ModelException Thrown if the element class belongs to another schema
     *            or can not be set.
     */        
    public void setModelValue(Object value) throws ModelException {
        
        RelationshipElement fe = (RelationshipElement)fieldNode.getPersistenceFieldElement();
                
        if(fe != null) {
            String ownerSchema = getSchemaForClass(fieldNode.getClassElementName());
            String elemClassCandidateName = value == null ? null : ((PersistenceClassElement)value).getName();
            // A null candidate or an unmapped class gives an empty schema, which skips the check
            // below.
            String elemClassCandidateSchema = getSchemaForClass(elemClassCandidateName);
            // The change is refused only when both schemas are known and differ. For example,
            // owner A with candidate B throws, while owner A with an unmapped candidate passes.
            if (elemClassCandidateSchema.length() > 0 && ownerSchema.length() > 0 
                && !elemClassCandidateSchema.equals(ownerSchema)) {
                MessageFormat format = new MessageFormat(Util.getString("MSG_Invalid_ElementClass"));
                throw new ModelException(format.format(new Object[] { elemClassCandidateName }));
            }
            // A null value stores a null name, clearing the element class.
            fe.setElementClass(elemClassCandidateName); 
        }
    }

    /**
     * Returns the trimmed database root of the class's mapping. It returns an empty string when
     * the name is null, the class has no mapping, or the root is unset.
     */
    private String getSchemaForClass(String className) {
        MappingClassElement mce = className != null ? PersistenceFilterNode.model.getMappingClass(className) : null;
        String classSchema = mce != null ? mce.getDatabaseRoot() : null;
        return classSchema == null ? PersistenceFilterNode.EMPTY_STRING : classSchema.trim();
    }

     /**
      * Override the kernel method to return custom property editor
      * @return custom element class property editor
      */    
    public PropertyEditor getPropertyEditor() {
       
        return new ElementClassEditor();
    }        
}
