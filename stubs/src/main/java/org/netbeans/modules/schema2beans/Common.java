// Stand-in for the schema2beans runtime's Common: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/** The property flags the beans pass to createProperty, the runtime's messages and scalar defaults. */
public class Common {

    /** How many values a property holds (flags & MASK_INSTANCE). */
    public static final int TYPE_0_1 = 0x10;
    public static final int TYPE_1 = 0x20;
    public static final int TYPE_0_N = 0x30;
    public static final int TYPE_1_N = 0x40;
    public static final int MASK_INSTANCE = 0xF0;

    /** The kind of value (flags & MASK_TYPE): element text, a nested bean, or an empty element that is there or not. */
    public static final int TYPE_STRING = 0x100;
    public static final int TYPE_BEAN = 0x200;
    public static final int TYPE_BOOLEAN = 0x300;
    public static final int MASK_TYPE = 0xF00;

    public static final int TYPE_KEY = 0x10000;
    /** With TYPE_BOOLEAN: the element holds its value as text (true/false) rather than being there or not. */
    public static final int TYPE_BOOLEAN_VALUE = 0x20000;

    /** The options of a bean constructor: fill in the schema's default values or not. */
    public static final int NO_DEFAULT_VALUES = 0;
    public static final int USE_DEFAULT_VALUES = 1;

    private Common() {
    }

    /** The message of the runtime's Bundle.properties under key, formatted with args. */
    public static String getMessage(String key, Object... args) {
        String text = ResourceBundle.getBundle("org.netbeans.modules.schema2beans.Bundle").getString(key);
        return MessageFormat.format(text, args);
    }

    /** The value a scalar property of the given kind has when it is not set. */
    public static Object defaultScalarValue(int type) {
        return (type & MASK_TYPE) == TYPE_BOOLEAN ? Boolean.FALSE : null;
    }
}
