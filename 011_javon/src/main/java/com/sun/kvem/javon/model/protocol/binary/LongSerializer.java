/*
 * Generates Java source fragments that read and write a long, as a primitive or, when the
 * inherited wrapperType flag is set, as a java.lang.Long. The one-argument read supplies the
 * expression that the declaration and return forms wrap. In wrapper mode it casts the superclass's
 * read output instead of emitting readLong().
 */
package com.sun.kvem.javon.model.protocol.binary;

/**
 * Serialize longs.
 */
public class LongSerializer extends PrimitiveTypeSerializer {
    /**
     * Create the serializer.
     */
    public LongSerializer() {
        super("LONG_TYPE");
    }    
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String)
     */
    public String read(String name) {
        if (wrapperType) {
            return "(java.lang.Long)" + super.read(name);
        } else {
            return name + ".readLong()";
        }
    }
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String, boolean, java.lang.String)
     */
    public String read(String stream, boolean writeType, String name) {
        // A declaration appears only when writeType is true: read("in", true, "t") gives "long t =
        // in.readLong()", otherwise "t = in.readLong()".
        if (writeType) {
            if (wrapperType) {
                return "Long " + name + " = " + read(stream);
            } else {
                return "long " + name + " = " + read(stream);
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
        // Primitive mode boxes the value in the emitted code: "return new Long(in.readLong())".
        return "return new Long(" + read(stream) + ")";
    }

    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#writeObject(java.lang.String, java.lang.String)
     */
    public String writeObject(String stream, String value) {
        StringBuffer buffer = new StringBuffer();
        // writeObject("out", "v") gives "out.writeLong(v);", and the text is the same in both
        // modes.
        buffer.append( stream + ".writeLong(" + value + ");" );
        return buffer.toString();
    }
}
