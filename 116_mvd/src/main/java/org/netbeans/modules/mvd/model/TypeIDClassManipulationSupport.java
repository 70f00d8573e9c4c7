package org.netbeans.modules.mvd.model;

/**
 * Maps TypeIDs to the Java classes that hold their values in the designer.
 */
public final class TypeIDClassManipulationSupport {

    private TypeIDClassManipulationSupport() {
    }

    /** The class of values of the type in the designer (Object when it cannot be told). */
    public static Class getJ2SEClassOfInstanceOfTypeID(TypeID typeID, ClassLoader loader) {
        if (typeID == null) {
            return Object.class;
        }
        switch (typeID.getKind()) {
            case TypeID.KIND_PRIMITIVE:
                if ("int".equals(typeID.getName())) { // NOI18N
                    return Integer.class;
                }
                if ("boolean".equals(typeID.getName())) { // NOI18N
                    return Boolean.class;
                }
                return classForName(typeID.getName(), loader);
            case TypeID.KIND_CODE_VALUE:
                return classForName(typeID.getName(), loader);
            default:
                return DComponent.class;
        }
    }

    private static Class classForName(String name, ClassLoader loader) {
        try {
            if (name.endsWith("[]")) { // NOI18N
                return java.lang.reflect.Array.newInstance(classForName(name.substring(0, name.length() - 2), loader), 0).getClass();
            }
            return Class.forName(name, false, loader != null ? loader : TypeIDClassManipulationSupport.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return Object.class;
        }
    }
}
