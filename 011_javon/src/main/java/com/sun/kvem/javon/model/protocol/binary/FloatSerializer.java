/*
 * Generates Java source fragments that read and write a float, as a primitive or, when the
 * inherited wrapperType flag is set, as a java.lang.Float. The one-argument read supplies the
 * expression for the declaration and return forms. In wrapper mode it casts the superclass's read
 * output instead of emitting readFloat().
 */
package com.sun.kvem.javon.model.protocol.binary;

/**
 * Serialize floats.
 */
public class FloatSerializer extends PrimitiveTypeSerializer {
    /**
     * Create the serializer.
     */
    public FloatSerializer() {
        super("FLOAT_TYPE");
    }    
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String)
     */
    public String read(String name) {
        if (wrapperType) {
            return "(java.lang.Float)" + super.read(name);
        } else {
            return name + ".readFloat()";
        }
    }
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String, boolean, java.lang.String)
     */
    public String read(String stream, boolean writeType, String name) {
        // A declaration appears only when writeType is true: read("in", true, "f") gives "float f
        // = in.readFloat()", otherwise "f = in.readFloat()".
        if (writeType) {
            if (wrapperType) {
                return "Float " + name + " = " + read(stream);
            } else {
                return "float " + name + " = " + read(stream);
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
        // Primitive mode boxes the value in the emitted code: "return new Float(in.readFloat())".
        return "return new Float(" + read(stream) + ")";
    }

    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#writeObject(java.lang.String, java.lang.String)
     */
    public String writeObject(String stream, String value) {
        StringBuffer buffer = new StringBuffer();
        // writeObject("out", "v") gives "out.writeFloat(v);", and the text is the same in both
        // modes.
        buffer.append( stream + ".writeFloat(" + value + ");" );
        return buffer.toString();
    }
}
