package org.netbeans.modules.mvd.model;

/**
 * A constructor or a setter method of the modelled class, and the properties passed as its parameters.
 */
public interface DClassComponentSetterDescriptor {

    /** The method name (the class name for constructors). */
    String getName();

    boolean isConstructor();

    Parameter[] getParameters();

    DVersion getVersion();

    /** One parameter: the property whose value is passed, whole or (setAsArray) as an array of its items. */
    public static class Parameter {

        private final String propertyName;
        private final boolean setAsArray;

        public Parameter(String propertyName) {
            this(propertyName, false);
        }

        public Parameter(String propertyName, boolean setAsArray) {
            this.propertyName = propertyName;
            this.setAsArray = setAsArray;
        }

        public String getParameterPropertyName() {
            return propertyName;
        }

        public boolean isParameterSetAsArray() {
            return setAsArray;
        }
    }
}
