/*
 * Generates Java source fragments that read and write a double, as a primitive or, when the
 * inherited wrapperType flag is set, as a java.lang.Double. The declaration and return forms wrap
 * the one-argument read. In wrapper mode that read casts the superclass's read output; otherwise
 * it emits readDouble().
 */
package com.sun.kvem.javon.model.protocol.binary;

/**
 * Serialize doubles.
 */
public class DoubleSerializer extends PrimitiveTypeSerializer {
    /**
     * Create the serializer.
     */
    public DoubleSerializer() {
        super("DOUBLE_TYPE");
    }    
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String)
     */
    public String read(String name) {
        if (wrapperType) {
            return "(java.lang.Double)" + super.read(name);
        } else {
            return name + ".readDouble()";
        }
    }
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String, boolean, java.lang.String)
     */
    public String read(String stream, boolean writeType, String name) {
        // read("in", true, "d") gives "double d = in.readDouble()", or "Double d = ..." in wrapper
        // mode; with writeType false only "d = in.readDouble()" is produced.
        if (writeType) {
            if (wrapperType) {
                return "Double " + name + " = " + read(stream);
            } else {
                return "double " + name + " = " + read(stream);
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
        // Reached only in primitive mode, where the emitted code boxes the value: "return new
        // Double(in.readDouble())".
        return "return new Double(" + read(stream) + ")";
    }

    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#writeObject(java.lang.String, java.lang.String)
     */
    public String writeObject(String stream, String value) {
        StringBuffer buffer = new StringBuffer();
        // The same writeDouble call is emitted in both modes; writeObject("out", "v") gives
        // "out.writeDouble(v);" including the semicolon.
        buffer.append( stream + ".writeDouble(" + value + ");" );
        return buffer.toString();
    }
}
