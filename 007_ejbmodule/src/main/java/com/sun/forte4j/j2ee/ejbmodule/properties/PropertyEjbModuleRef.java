package com.sun.forte4j.j2ee.ejbmodule.properties;

/**
 * The EJB references of a module's beans (EJBModuleRefList): ejb-ref for the remote and
 * ejb-local-ref for the local kind.
 */
public class PropertyEjbModuleRef {
    /** The kind of an EJB reference. */
    public static final class RefType {
        public static final RefType REMOTE = new RefType("remote"); // NOI18N
        public static final RefType LOCAL = new RefType("local"); // NOI18N

        private final String name;

        private RefType(String name) {
            this.name = name;
        }

        public String toString() {
            return name;
        }
    }

    /** A reference of neither kind. */
    public static class IncorrectRefTypeException extends RuntimeException {
        public IncorrectRefTypeException() {
            super("The EJB reference is neither remote nor local");
        }
    }
}
