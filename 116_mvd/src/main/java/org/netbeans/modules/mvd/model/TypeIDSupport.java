package org.netbeans.modules.mvd.model;

/**
 * Makes TypeIDs of property value types.
 */
public final class TypeIDSupport {

    private TypeIDSupport() {
    }

    /** The TypeID of values of the DCodeValue class, which stand for instances of representedClassName. */
    public static TypeID getTypeIDfromDCodeValueClass(Class codeValueClass, String representedClassName) {
        return new TypeID(TypeID.KIND_CODE_VALUE, null, codeValueClass.getName(), representedClassName);
    }

    /** The TypeID of plain values of the Java class (e.g. "java.lang.String[]"). */
    public static TypeID getTypeIDfromClassName(String className) {
        return new TypeID(TypeID.KIND_PRIMITIVE, null, className, null);
    }

    /** A new code value of the TypeID's class, read from its saved text. */
    public static DCodeValue createCodeValue(TypeID typeID, String savedText, ClassLoader loader) {
        try {
            Class c = Class.forName(typeID.getName(), true, loader != null ? loader : TypeIDSupport.class.getClassLoader());
            return ((DCodeValue) c.newInstance()).createFromString(savedText);
        } catch (Exception e) {
            throw new DComponentConfigurationError("Cannot create code value of type " + typeID, e); // NOI18N
        }
    }
}
