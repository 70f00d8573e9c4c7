/*
 * Wraps the field's type property so that, before each change, the current type is saved on the
 * field node, where revert handling can restore it.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import java.lang.reflect.InvocationTargetException;

import org.openide.nodes.Node;
import org.openide.src.Type;

class TypeProperty extends PersistenceFilterNode.FilterElementProp {

    private final FieldFilterNode fieldNode;

    TypeProperty(FieldFilterNode fieldNode, Node.Property delegate) { 
	super(delegate);
        this.fieldNode = fieldNode;
    }

    public void setValue(Object value) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        fieldNode._bufferedType = (Type)getValue();
        super.setValue(value);
    }
}
