/*
 * Emits source that moves a String with the stream's UTF methods, so readUTF on one side pairs
 * with writeUTF on the other.
 */
package com.sun.kvem.javon.model.protocol.binary;

public class StringSerializer extends AbstractBinarySerializer {
    
    public StringSerializer() {
        super("STRING_TYPE");
    }

    public String read(String input) {
        StringBuffer buf = new StringBuffer();
        buf.append(input + ".readUTF()");
        
        return (buf.toString());
    }

    /**
     * includeType decides whether a String declaration is emitted. For example, read("in", false,
     * "s") gives "s = in.readUTF()".
     */
    public String read(String input, boolean includeType, String name) {
        String res = null;
        if (includeType) {
            res = "String " + name + " = " + read(input);
        } else {
            res = name + " = " + read(input);
        }
        return (res);
    }

    public String readAndReturnObject(String input) {
        StringBuffer buf = new StringBuffer();
        buf.append("return " + input + ".readUTF()");
        
        return (buf.toString());
    }

    public String writeObject(String input, String output) {
        StringBuffer buf = new StringBuffer();
        // The cast lets the generated call compile when the named value is declared as Object.
        buf.append(input + ".writeUTF((String) " + output + ");");

        return (buf.toString());
    }
}
