/*
 * Generates Java source that writes a java.util.Hashtable as a short entry count followed by
 * alternating keys and values, and reads it back in the same order. Each key and value is handled
 * by a readObject or writeObject call in the generated code, so entries are encoded by whatever
 * those calls support.
 */
package com.sun.kvem.javon.model.protocol.binary;

/**
 * Serialize hashtables.
 */
public class HashtableSerializer extends AbstractBinarySerializer {
    /**
     * Create serializer.
     */
    public HashtableSerializer() {
        super("HASHTABLE_TYPE");
    }

    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String, boolean, java.lang.String)
     */
    public String read(String stream, boolean writeType, String name) {
        StringBuffer buffer = new StringBuffer();

        if (writeType) {
            buffer.append("java.util.Hashtable ");
        }
        buffer.append(name + " = new java.util.Hashtable();\n");
        // The loop is wrapped in its own block so its hashSize and key locals do not clash with
        // other generated code in the same method.
        buffer.append("{\n");
        buffer.append("short hashSize = " + stream + ".readShort();\n");
        buffer.append("for (int i = 0; i < hashSize; i++) {\n");
        // Each key is read before its value, matching the key-then-value order that writeObject
        // emits.
        buffer.append("Object key = readObject(" + stream + ");\n");
        buffer.append(name + ".put(key, readObject(" + stream + "));\n");
        buffer.append("}\n");
        buffer.append("}\n");

        return buffer.toString();
    }
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#readAndReturnObject(java.lang.String)
     */
    public String readAndReturnObject(String stream) {
        // The fixed name "ht" is declared by read and then returned, so the emitted text ends with
        // "return ht".
        String varName = "ht";
        
        StringBuffer buffer = new StringBuffer(read(stream, true, varName));
        buffer.append("return " + varName);
        
        return buffer.toString();
    }

    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#writeObject(java.lang.String, java.lang.String)
     */
    public String writeObject(String stream, String value) {
        StringBuffer buffer = new StringBuffer();

        buffer.append("java.util.Hashtable ht = " + value + ";\n");

        // The count is cast to short to match the readShort on the read side; a table with more
        // than 32767 entries gets a wrapped count.
        buffer.append(stream + ".writeShort((short) ht.size());\n");
        buffer.append("java.util.Enumeration keys = ht.keys();\n");
        buffer.append("while (keys.hasMoreElements()) {\n");
        buffer.append("Object key = keys.nextElement();\n");
        buffer.append("Object value = ht.get(key);\n");
        // Key and value are written as a pair for each entry, in the order the read loop expects.
        buffer.append("writeObject(" + stream + ", key);\n");
        buffer.append("writeObject(" + stream + ", value);\n");
        buffer.append("}\n");

        return buffer.toString();
    }
}
