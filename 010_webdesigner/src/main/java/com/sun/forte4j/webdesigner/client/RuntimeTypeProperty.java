package com.sun.forte4j.webdesigner.client;

import com.sun.forte4j.webdesigner.client.dd.client.RuntimeType;

import java.beans.PropertyEditor;

import org.openide.nodes.PropertySupport;

/**
 * Node property for the client's runtime type. Reads and writes go straight to the node's
 * WebServiceClient, which a write saves into the client's file; the property keeps no copy.
 */
class RuntimeTypeProperty extends PropertySupport.ReadWrite {

    private final WebServiceClientDataNode node;
    
    RuntimeTypeProperty(final WebServiceClientDataNode node, 
            final String name, final Class type, final String displayName, final String description) {
        super(name, type, displayName, description);
        this.node = node;
    }
    
    public Object getValue() {
        return node.getWebServiceClient().getRuntimeType();
    }
    
    /**
     * val must be a RuntimeType, or the cast throws ClassCastException.
     */
    public void setValue(final Object val) {
        node.getWebServiceClient().setRuntimeType((RuntimeType) val);
        Util.writeClient(node);
    }
    
    /**
     * Editing is allowed only while the node is not read-only.
     */
    public boolean canWrite() {
        return (!node.isReadOnly());
    }
    
    public PropertyEditor getPropertyEditor() {
        return new RuntimeTypePropertyEditor(this);
    }
}
