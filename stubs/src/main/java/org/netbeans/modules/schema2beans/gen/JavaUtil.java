// Stand-in for the schema2beans code generator's JavaUtil: only the members this project calls.
package org.netbeans.modules.schema2beans.gen;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Arrays;
import java.util.List;

/** Builds Java expressions that convert between text, primitives and objects, for generated sources. */
public class JavaUtil {

    private static final List<String> PRIMITIVES =
            Arrays.asList("boolean", "byte", "char", "short", "int", "long", "float", "double");
    private static final List<String> WRAPPERS =
            Arrays.asList("Boolean", "Byte", "Character", "Short", "Integer", "Long", "Float", "Double");

    private JavaUtil() {
    }

    public static boolean isPrimitiveType(String type) {
        return PRIMITIVES.contains(type.trim());
    }

    private static String wrapper(String type) {
        return WRAPPERS.get(PRIMITIVES.indexOf(type.trim()));
    }

    /** An expression giving the value of the String expression text as type. */
    public static String genParseText(String type, String text) {
        type = type.trim();
        if ("String".equals(type) || "java.lang.String".equals(type)) {
            return text;
        } else if ("char".equals(type)) {
            return "(" + text + ").charAt(0)";
        } else if ("boolean".equals(type)) {
            return "Boolean.valueOf(" + text + ").booleanValue()";
        } else if (isPrimitiveType(type)) {
            return wrapper(type) + ".valueOf(" + text + ")." + type + "Value()";
        }
        return "new " + type + "(" + text + ")";
    }

    /** An expression giving the value of expr (of type) as a String. */
    public static String typeToString(String type, String expr) {
        type = type.trim();
        if ("String".equals(type) || "java.lang.String".equals(type)) {
            return expr;
        } else if (isPrimitiveType(type)) {
            return "String.valueOf(" + expr + ")";
        }
        return "(" + expr + ").toString()";
    }

    /** An expression giving expr (of type) as an object: a primitive is wrapped. */
    public static String toObject(String expr, String type) {
        return isPrimitiveType(type) ? wrapper(type) + ".valueOf(" + expr + ")" : expr;
    }

    /** An expression giving the object expr as type: a wrapper is unwrapped to a primitive. */
    public static String fromObject(String type, String expr) {
        type = type.trim();
        if (isPrimitiveType(type)) {
            return "((" + wrapper(type) + ") " + expr + ")." + type + "Value()";
        }
        return "(" + type + ") " + expr;
    }

    /** Copies in to out, writing each character beyond ASCII as a \\uXXXX escape. */
    public static void native2ascii(Writer out, Reader in) throws IOException {
        int c;
        while ((c = in.read()) != -1) {
            if (c > 0x7f) {
                out.write(String.format("\\u%04x", c));
            } else {
                out.write(c);
            }
        }
    }
}
