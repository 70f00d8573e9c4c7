/*
 * Generates Java source fragments that read and write an int, as a primitive or, when the
 * inherited wrapperType flag is set, as a java.lang.Integer. The declaration and return forms
 * build on the one-argument read. In wrapper mode that read casts the superclass's read output;
 * otherwise it emits readInt().
 */
package com.sun.kvem.javon.model.protocol.binary;

/**
 * Serialize integers.
 */
public class IntegerSerializer extends PrimitiveTypeSerializer {
    /**
     * Create the serializer.
     */
    public IntegerSerializer() {
        super("INTEGER_TYPE");
    }
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String)
     */
    public String read(String name) {
        if (wrapperType) {
            return "(java.lang.Integer)" + super.read(name);
        }
        else {
            return name + ".readInt()";
        }
    }
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String, boolean, java.lang.String)
     */
    public String read(String stream, boolean writeType, String name) {
        // read("in", true, "n") gives "int n = in.readInt()", or "Integer n = ..." in wrapper
        // mode; with writeType false only "n = in.readInt()" is produced.
        if (writeType) {
            if (wrapperType) {
                return "Integer " + name + " = " + read(stream);
            } else {
                return "int " + name + " = " + read(stream);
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
        }
        
        // Reached only in primitive mode, where the emitted code boxes the int: "return new
        // Integer(in.readInt())".
        return "return new Integer(" + read(stream) + ")";
    }

    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#writeObject(java.lang.String, java.lang.String)
     */
    public String writeObject(String stream, String value) {
        StringBuffer buffer = new StringBuffer();
        // The same writeInt call is emitted in both modes; writeObject("out", "v") gives
        // "out.writeInt(v);" with its semicolon.
        buffer.append( stream + ".writeInt(" + value + ");" );
        return buffer.toString();
    }
}
