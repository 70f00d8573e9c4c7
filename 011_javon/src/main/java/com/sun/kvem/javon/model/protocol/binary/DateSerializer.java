/*
 * Generates Java source that sends a java.util.Date as its millisecond time in a single long and
 * rebuilds the Date from that long on read.
 */
package com.sun.kvem.javon.model.protocol.binary;

/**
 * Serialize dates.
 */
public class DateSerializer extends AbstractBinarySerializer {
    /**
     * Create serializer.
     */
    public DateSerializer() {
        super("TYPE_DATE");
    }

    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String, boolean, java.lang.String)
     */
    public String read(String stream, boolean writeType, String name) {
        StringBuffer buffer = new StringBuffer();
        if (writeType) {
            buffer.append("java.util.Date ");
        }
        
        // read("in", true, "d") gives "java.util.Date d = new java.util.Date( in.readLong());"
        // followed by a newline.
        buffer.append(name + " = new java.util.Date( " + stream + ".readLong());\n");

        return buffer.toString();
    }
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#readAndReturnObject(java.lang.String)
     */
    public String readAndReturnObject(String stream) {
        // The fixed name "dt" is declared by read and then returned, so the emitted text ends with
        // "return dt".
        String varName = "dt";
        
        StringBuffer buffer = new StringBuffer(read(stream, true, varName));
        buffer.append("return " + varName);
        
        return buffer.toString();
    }

    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#writeObject(java.lang.String, java.lang.String)
     */
    public String writeObject(String stream, String value) {
        StringBuffer buffer = new StringBuffer();

        // The emitted code always declares a local named dt and then writes dt.getTime() as a
        // long, matching the readLong on the read side.
        buffer.append("java.util.Date dt = " + value + ";\n");

        buffer.append(stream + ".writeLong( dt.getTime());\n");
        return buffer.toString();
    }
}
