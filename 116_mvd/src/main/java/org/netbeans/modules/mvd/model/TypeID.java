package org.netbeans.modules.mvd.model;

/**
 * Identifies the type of a component or of a property value: a primitive or plain Java type (int, boolean,
 * java.lang.String, arrays of strings), a component type (a version and a class name) or a code value type
 * (a DCodeValue class and the Java class it stands for).
 */
public final class TypeID {

    public static final int KIND_PRIMITIVE = 0;
    public static final int KIND_COMPONENT = 1;
    public static final int KIND_CODE_VALUE = 2;

    public static final TypeID PRIMITIVE_INT_TYPEID = new TypeID(KIND_PRIMITIVE, null, "int", null); // NOI18N
    public static final TypeID PRIMITIVE_BOOLEAN_TYPEID = new TypeID(KIND_PRIMITIVE, null, "boolean", null); // NOI18N
    public static final TypeID STRING_TYPEID = new TypeID(KIND_PRIMITIVE, null, "java.lang.String", null); // NOI18N

    private static final String[] KIND_PREFIXES = {"P", "C", "V"}; // NOI18N

    private final int kind;
    private final DVersion version;
    private final String name;
    private final String representedClassName;

    /** The type of components of that class name, for that version. */
    public TypeID(DVersion version, String name) {
        this(KIND_COMPONENT, version, name, null);
    }

    TypeID(int kind, DVersion version, String name, String representedClassName) {
        this.kind = kind;
        this.version = version;
        this.name = name;
        this.representedClassName = representedClassName;
    }

    public int getKind() {
        return kind;
    }

    public DVersion getVersion() {
        return version;
    }

    /** The class name of the type (the DCodeValue class for code values). */
    public String getName() {
        return name;
    }

    /** The Java class a code value stands for in generated code (the name itself for other kinds). */
    public String getRepresentedClassName() {
        return representedClassName != null ? representedClassName : name;
    }

    /** E.g. "P:int", "C:MIDP:javax.microedition.lcdui.Form", "V:...DStringCodeValue:java.lang.String". */
    public String writeToString() {
        StringBuffer sb = new StringBuffer(KIND_PREFIXES[kind]).append(':');
        if (kind == KIND_COMPONENT) {
            sb.append(version != null ? version.writeToString() : "").append(':'); // NOI18N
        }
        sb.append(name);
        if (kind == KIND_CODE_VALUE) {
            sb.append(':').append(representedClassName);
        }
        return sb.toString();
    }

    /** The TypeID written by writeToString, or null if the text is no TypeID. */
    public static TypeID createFromString(String string) {
        if (string == null || string.length() < 2 || string.charAt(1) != ':') {
            return null;
        }
        String rest = string.substring(2);
        switch (string.charAt(0)) {
            case 'P':
                return new TypeID(KIND_PRIMITIVE, null, rest, null);
            case 'C': {
                int colon = rest.indexOf(':');
                return colon < 0 ? null : new TypeID(DVersion.createFromString(rest.substring(0, colon)), rest.substring(colon + 1));
            }
            case 'V': {
                int colon = rest.lastIndexOf(':');
                return colon < 0 ? null : new TypeID(KIND_CODE_VALUE, null, rest.substring(0, colon), rest.substring(colon + 1));
            }
            default:
                return null;
        }
    }

    public boolean equals(Object o) {
        if (!(o instanceof TypeID)) {
            return false;
        }
        TypeID t = (TypeID) o;
        return kind == t.kind && version == t.version && name.equals(t.name)
            && (representedClassName == null ? t.representedClassName == null : representedClassName.equals(t.representedClassName));
    }

    public int hashCode() {
        return kind * 31 + name.hashCode();
    }

    public String toString() {
        return writeToString();
    }
}
