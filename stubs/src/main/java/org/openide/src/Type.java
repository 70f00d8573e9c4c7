// Stand-in for the IDE platform's Type (source model): only the members this project calls.
package org.openide.src;

/** A Java type of the source model: primitive, class or array. */
public final class Type implements Cloneable, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public static final Type VOID = new Type("void", null, null);
    public static final Type BOOLEAN = new Type("boolean", null, null);
    public static final Type INT = new Type("int", null, null);
    public static final Type CHAR = new Type("char", null, null);
    public static final Type BYTE = new Type("byte", null, null);
    public static final Type SHORT = new Type("short", null, null);
    public static final Type LONG = new Type("long", null, null);
    public static final Type FLOAT = new Type("float", null, null);
    public static final Type DOUBLE = new Type("double", null, null);

    private static final Type[] PRIMITIVES = {VOID, BOOLEAN, INT, CHAR, BYTE, SHORT, LONG, FLOAT, DOUBLE};

    private final String primitive;
    private final Identifier className;
    private final Type elementType;

    private Type(String primitive, Identifier className, Type elementType) {
        this.primitive = primitive;
        this.className = className;
        this.elementType = elementType;
    }

    public static Type createClass(Identifier id) {
        return new Type(null, id, null);
    }

    public static Type createArray(Type elementType) {
        return new Type(null, null, elementType);
    }

    /** The type of a Java class. */
    public static Type createFromClass(Class<?> c) {
        if (c.isArray()) {
            return createArray(createFromClass(c.getComponentType()));
        }
        if (c.isPrimitive()) {
            return parse(c.getName());
        }
        return createClass(Identifier.create(c.getName().replace('$', '.')));
    }

    /** The type written in Java ("int", "java.lang.String[]"). */
    public static Type parse(String text) {
        String t = text.trim();
        if (t.endsWith("[]")) {
            return createArray(parse(t.substring(0, t.length() - 2)));
        }
        for (Type p : PRIMITIVES) {
            if (p.primitive.equals(t)) {
                return p;
            }
        }
        if (t.isEmpty()) {
            throw new IllegalArgumentException("No type");
        }
        for (String part : t.split("\\.", -1)) {
            boolean ok = !part.isEmpty() && Character.isJavaIdentifierStart(part.charAt(0));
            for (int i = 1; ok && i < part.length(); i++) {
                ok = Character.isJavaIdentifierPart(part.charAt(i));
            }
            if (!ok) {
                throw new IllegalArgumentException("Not a type: " + text);
            }
        }
        return createClass(Identifier.create(t));
    }

    public boolean isPrimitive() {
        return primitive != null;
    }

    public boolean isArray() {
        return elementType != null;
    }

    public boolean isClass() {
        return className != null;
    }

    public Type getElementType() throws IllegalStateException {
        if (!isArray()) {
            throw new IllegalStateException(this + " is not an array");
        }
        return elementType;
    }

    public Identifier getClassName() throws IllegalStateException {
        if (!isClass()) {
            throw new IllegalStateException(this + " is not a class");
        }
        return className;
    }

    /** The type as written in the source. */
    public String getSourceString() {
        if (isPrimitive()) {
            return primitive;
        }
        return isArray() ? elementType.getSourceString() + "[]" : className.getSourceName();
    }

    /** The type with full class names. */
    public String getFullString() {
        if (isPrimitive()) {
            return primitive;
        }
        return isArray() ? elementType.getFullString() + "[]" : className.getFullName();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Type && getFullString().equals(((Type) o).getFullString());
    }

    @Override
    public int hashCode() {
        return getFullString().hashCode();
    }

    @Override
    public String toString() {
        return getSourceString();
    }
}
