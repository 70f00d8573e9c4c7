/*
 * Generates Java source fragments that read and write a byte, either as a primitive or, when the
 * inherited wrapperType flag is set, as a java.lang.Byte. The declaration and return forms both
 * build on the one-argument read, which in wrapper mode casts the superclass's read output and
 * otherwise emits readByte().
 */
package com.sun.kvem.javon.model.protocol.binary;

/**
 * Serialize bytes.
 */
public class ByteSerializer extends PrimitiveTypeSerializer {
    /**
     * Create the serializer.
     */
    public ByteSerializer() {
        super("BYTE_TYPE");
    }
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String)
     */
    public String read(String name) {
        if (wrapperType) {
            return "(java.lang.Byte)" + super.read(name);
        }
        else {
            return name + ".readByte()";
        }
    }
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String, boolean, java.lang.String)
     */
    public String read(String stream, boolean writeType, String name) {
        // read("in", true, "b") yields "byte b = in.readByte()", or "Byte b = ..." in wrapper
        // mode; with writeType false only "b = in.readByte()" is produced.
        if (writeType) {
            if (wrapperType) {
                return "Byte " + name + " = " + read(stream);
            } else {
                return "byte " + name + " = " + read(stream);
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
        
        // Reached only in primitive mode, where the byte is boxed: "return new
        // Byte(in.readByte())".
        return "return new Byte(" + read(stream) + ")";
    }

    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#writeObject(java.lang.String, java.lang.String)
     */
    public String writeObject(String stream, String value) {
        StringBuffer buffer = new StringBuffer();
        // The same writeByte call is emitted in both modes; writeObject("out", "v") gives
        // "out.writeByte(v);" with its semicolon.
        buffer.append( stream + ".writeByte(" + value + ");" );
        return buffer.toString();
    }
}
