/*
 * Property editor that offers, as its tags, the collection classes the shared model supports for
 * the declared type of the field behind a CollectionClassProperty.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import java.beans.PropertyEditorSupport;
import java.util.Collection;

class CollectionClassEditor extends PropertyEditorSupport {

    private final CollectionClassProperty property;
    
    CollectionClassEditor(CollectionClassProperty property) {

        this.property = property;
    }

    public String[] getTags() {
        // The field type is looked up on each call, so the list follows the field's current type.
        String collectionType = PersistenceFilterNode.model.getFieldType(
            property.fieldNode.getClassElementName(), property.fieldNode.getFieldElementName()); 
        Collection coll = PersistenceFilterNode.model.getSupportedCollectionClasses(collectionType);
        return (String[]) coll.toArray(new String[0]);
    }
}
