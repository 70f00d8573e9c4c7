/*
 * Generates Java source fragments that read and write a boolean on a data stream, in primitive or
 * wrapper form depending on the inherited wrapperType flag. The three-argument read builds on the
 * one-argument read. In wrapper mode that read casts the superclass's read output to
 * java.lang.Boolean; otherwise it emits a readBoolean() call.
 */
package com.sun.kvem.javon.model.protocol.binary;

/**
 * Serialize booleans.
 */
public class BooleanSerializer extends PrimitiveTypeSerializer {
    /**
     * Create the serializer.
     */
    public BooleanSerializer() {
        super("BOOLEAN_TYPE");
    }    
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String)
     */
    public String read(String name) {
        if (wrapperType) {
            return "(java.lang.Boolean)" + super.read(name);
        } else {
            return name + ".readBoolean()";
        }
    }
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String, boolean, java.lang.String)
     */
    public String read(String stream, boolean writeType, String name) {
        // With writeType a declaration is emitted, so read("in", true, "flag") gives "boolean flag
        // = in.readBoolean()"; without it only "flag = in.readBoolean()". No semicolon is added.
        if (writeType) {
            if (wrapperType) {
                return "Boolean " + name + " = " + read(stream);
            } else {
                return "boolean " + name + " = " + read(stream);
            }
        } else {
            return name + " = " + read(stream);
        }
    }
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#readAndReturnObject(java.lang.String)
     */
    public String readAndReturnObject(String stream) {
        if (wrapperType) {
            return super.readAndReturnObject(stream);
        } else {
            // In primitive mode the emitted code boxes the value, giving "return new
            // Boolean(in.readBoolean())".
            return "return new Boolean(" + read(stream) + ")";
        }
    }

    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#writeObject(java.lang.String, java.lang.String)
     */
    public String writeObject(String stream, String value) {
        StringBuffer buffer = new StringBuffer();
        // Unlike the read output this ends with a semicolon: writeObject("out", "v") gives
        // "out.writeBoolean(v);", whether or not wrapperType is set.
        buffer.append( stream + ".writeBoolean(" + value + ");" );
        return buffer.toString();
    }
}
