package com.sun.kvem.javon.model.protocol.binary;

import com.sun.kvem.javon.model.protocol.Serializer;

/**
 * Abstract implementation of the BinarySerializer interface
 * that can be used as a base class for serializers that
 * implement the BinarySerializer interface.
 */
public abstract class AbstractBinarySerializer implements Serializer {
    /**
     * The constant associated with this serializer.
     */
    private final String constantName;

    /**
     * The assigned type for this serializer.
     */
    private String type;

    /**
     * Create the serializer.
     *
     * @param constantName the constant name associated with the serializer.
     */
    protected AbstractBinarySerializer(String constantName) {
        this.constantName = constantName;
    }

    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#getType()
     */
    public String getType() {
        if (type == null) {
            // With no assigned type, the constant name alone is the type expression.
            return constantName;
        }
        else {
            return type + " /* " + constantName + " */";
        }
    }

    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#setType(java.lang.String)
     */
    public void setType(String type) {
        this.type = type;
    }
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#getTypeConstant()
     */
    public String getTypeConstant() {
        return constantName;
    }
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#writeType(java.lang.String)
     */
    public String writeType(String name) {
        return name + ".writeShort(" + getType() + ");";
    }

}
