/*
 * Emits no read or write code, since a void result carries no data, and returns Utility.VOID_VALUE
 * as the result object.
 */
package com.sun.kvem.javon.model.protocol.binary;

public class VoidSerializer extends AbstractBinarySerializer {
    
    public VoidSerializer() {
        super("VOID_TYPE");
    }

    public String read(String input, boolean includeType, String name) {
        return ("");
    }

    public String readAndReturnObject(String input) {
        return ("return Utility.VOID_VALUE");
    }

    public String writeObject(String input, String output) {
        return ("");
    }
}
