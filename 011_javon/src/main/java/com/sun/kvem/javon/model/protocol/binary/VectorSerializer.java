/*
 * Emits source that sends a java.util.Vector as a short element count followed by each element.
 * Each element goes through the generic readObject or writeObject call, so elements of any handled
 * type share the same dispatch.
 */
package com.sun.kvem.javon.model.protocol.binary;

public class VectorSerializer extends AbstractBinarySerializer {
    
    public VectorSerializer() {
        super("VECTOR_TYPE");
    }

    public String read(String input, boolean includeType, String name) {
        StringBuffer buf = new StringBuffer();
        // The count variable is named after the target; for example, name "v" gives "vLength". The
        // vector itself is declared only when includeType is set.
        buf.append("short " + name + "Length = " + input + ".readShort();\n");
        if (includeType) {
            buf.append("java.util.Vector ");
        }
        buf.append(name + " = new java.util.Vector(" + name + "Length);\n");
        buf.append("for (int i = 0; i < " + name + "Length; i++) {\n");
        buf.append(name + ".addElement(readObject(" + input + "));\n");
        buf.append("}\n");

        return (buf.toString());
    }

    public String readAndReturnObject(String input) {
        String varName = "vec";
        StringBuffer buf = new StringBuffer(read(input, true, varName));
        buf.append("return " + varName);
        return (buf.toString());
    }

    public String writeObject(String input, String output) {
        StringBuffer buf = new StringBuffer();
        // The generated block declares vec, vecLength, val and i, so it cannot be emitted twice in
        // one scope or where those names already exist.
        buf.append("java.util.Vector vec = " + output + ";\n");
        buf.append("short vecLength = (short) vec.size();\n");
        buf.append(input + ".writeShort(vecLength);\n");
        buf.append("for (int i = 0; i < vecLength; i++) {\n");
        buf.append("Object val = vec.elementAt(i);\n");
        buf.append("writeObject(" + input + ", val);\n");
        buf.append("}\n");

        return (buf.toString());
    }
}
