/*
 * Copies values between model components. Strings and boxed primitives get fresh instances of
 * equal value, and a component property is copied by reading it from one DComponent and writing
 * the same object into another.
 */
package org.netbeans.modules.mvd.util;

import org.netbeans.modules.mvd.model.DComponent;

public class CopyHelper {

    /**
     * Makes a copy of the object.
     *
     * @param tobeCopied a String or boxed primitive to be copied
     * 
     */
    public static Object copySimpleObject(Object tobeCopied) throws IllegalArgumentException {
        if (tobeCopied == null) {
            return null;
        }

        // Each supported type gets a new instance of equal value, so the result equals the input
        // but is not the same reference. Float, Double and any other type fall through to the
        // exception.
        if (tobeCopied instanceof String) {
            return new String((String) tobeCopied);
        } else if (tobeCopied instanceof Boolean) {
            return new Boolean(((Boolean) tobeCopied).booleanValue());
        } else if (tobeCopied instanceof Integer) {
            return new Integer(((Integer) tobeCopied).intValue());
        } else if (tobeCopied instanceof Long) {
            return new Long(((Long) tobeCopied).longValue());
        } else if (tobeCopied instanceof Short) {
            return new Short(((Short) tobeCopied).shortValue());
        } else if (tobeCopied instanceof Byte) {
            return new Byte(((Byte) tobeCopied).byteValue());
        } else if (tobeCopied instanceof Character) {
            return new Character(((Character) tobeCopied).charValue());
        }

        throw new IllegalArgumentException("Cannot make a copy of object " + tobeCopied.getClass());
    }

    public static void copyComponentProperty(String propertyName, DComponent copyFrom, DComponent copyTo) {

        assert propertyName != null;
        assert copyFrom != null;
        assert copyTo != null;

        // get the source value
        Object value = copyFrom.readProperty(propertyName);

        // The value read is written as it is, without copySimpleObject, so both components end up
        // referring to the same object.
        copyTo.writeProperty(propertyName, value);
    }
}
