/*
 * Emits source that reads and writes a short. By default it uses the primitive stream calls; after
 * setWrapperType(true), reads go through the generic object path with a cast to java.lang.Short.
 */
package com.sun.kvem.javon.model.protocol.binary;

public class ShortSerializer extends PrimitiveTypeSerializer {
    
    public ShortSerializer() {
        super("SHORT_TYPE");
    }

    public String read(String input) {
        if (wrapperType) {
            return ("(java.lang.Short)" + super.read(input));
        } else {
            return (input + ".readShort()");
        }
    }

    /**
     * With includeType set and wrapperType false, read("in", true, "x") gives "short x =
     * in.readShort()". Without includeType it only assigns to an existing variable.
     */
    public String read(String input, boolean includeType, String name) {
        if (includeType) {
            if (wrapperType) {
                return ("Short " + name + " = " + read(input));
            } else {
                return ("short " + name + " = " + read(input));
            }
        } else {
            return (name + " = " + read(input));
        }
    }

    public String readAndReturnObject(String input) {
        if (wrapperType) {
            return super.readAndReturnObject(input);
        }

        // Boxes the primitive read so that the generated method returns an object.
        return ("return new Short(" + read(input) + ")");
    }

    public String writeObject(String input, String output) {
        StringBuffer buf = new StringBuffer();
        buf.append(input + ".writeShort(" + output + ");");
        return (buf.toString());
    }
}
