package org.netbeans.modules.mvd.model;

/**
 * Java source for values of TypeIDs.
 */
public final class TypeIDCodeGenerationSupport {

    private TypeIDCodeGenerationSupport() {
    }

    /** The Java type name of a field holding values of the type, e.g. "javax.microedition.lcdui.Form". */
    public static String generateFQNFieldType(TypeID typeID) {
        return typeID.getRepresentedClassName();
    }

    /**
     * Java code reaching the value directly: the field of a component, the code of a code value, the literal
     * of a primitive. A value that has no such code (no value, a component without a name) throws.
     */
    public static String generateDirectAccessCodeOfValueOfTypeID(TypeID typeID, Object value) throws IllegalAccessException {
        if (value == null) {
            throw new IllegalAccessException("No value of type " + typeID); // NOI18N
        }
        if (value instanceof DComponent) {
            String name = ((DComponent) value).getName();
            if (name == null) {
                throw new IllegalAccessException("Component without name: " + value); // NOI18N
            }
            return name;
        }
        if (value instanceof DCodeValue) {
            return ((DCodeValue) value).getJavaCode();
        }
        return generateLiteral(value);
    }

    /** The Java literal of a string, a boxed primitive or an array of them. */
    public static String generateLiteral(Object value) {
        if (value instanceof String) {
            StringBuffer sb = new StringBuffer("\""); // NOI18N
            String s = (String) value;
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                switch (c) {
                    case '"': sb.append("\\\""); break; // NOI18N
                    case '\\': sb.append("\\\\"); break; // NOI18N
                    case '\n': sb.append("\\n"); break; // NOI18N
                    case '\r': sb.append("\\r"); break; // NOI18N
                    case '\t': sb.append("\\t"); break; // NOI18N
                    default: sb.append(c);
                }
            }
            return sb.append('"').toString();
        }
        if (value instanceof Object[]) {
            Object[] array = (Object[]) value;
            StringBuffer sb = new StringBuffer("new ").append(value.getClass().getComponentType().getName().replace("[L", "").replace(";", "[]")) // NOI18N
                .append("[] {"); // NOI18N
            for (int i = 0; i < array.length; i++) {
                sb.append(i > 0 ? ", " : "").append(generateLiteral(array[i])); // NOI18N
            }
            return sb.append('}').toString();
        }
        return String.valueOf(value);
    }
}
