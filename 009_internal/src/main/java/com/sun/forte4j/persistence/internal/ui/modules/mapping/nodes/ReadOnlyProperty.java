/*
 * Boolean node property tied to the mapping field element of its field node; every read and write
 * fetches that element again.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.mapping.MappingFieldElement;

/**
 * Whether the field's mapped columns are only read, never written.
 */
class ReadOnlyProperty extends PersistenceFilterNode.ModelProp {

    private final FieldFilterNode fieldNode;

    ReadOnlyProperty(FieldFilterNode fieldNode, String name, Class type, boolean writeAllowed) {
        super(name, type, writeAllowed);
        this.fieldNode = fieldNode;
    }

    public Object getValue() {
        MappingFieldElement fe = fieldNode.getMappingFieldElement();
        // A field with no mapping element reads as false.
        return Boolean.valueOf(fe != null && fe.isReadOnly());
    }

    public void setModelValue(Object value) throws ModelException {
        MappingFieldElement fe = fieldNode.getMappingFieldElement();
        // A write without a mapping element is ignored; the value must be a Boolean.
        if (fe != null) {
            fe.setReadOnly(((Boolean) value).booleanValue());
        }
    }
}
