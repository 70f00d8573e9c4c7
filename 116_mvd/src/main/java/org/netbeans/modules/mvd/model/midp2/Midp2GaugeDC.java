/*
 * Holds the editable state of a gauge: a maximum, a current value and an interactive flag. These
 * are read and written by name through getProperty and setProperty, and unknown names go to the
 * item superclass. The nested ValueType lists the named gauge constants. Each is saved by its bare
 * name, restored from it, and written to Java source with a "Gauge." prefix.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.util.HashSet;

import org.netbeans.modules.mvd.model.DCodeValue;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.util.Enum;

public class Midp2GaugeDC extends Midp2ItemDC {
    public static final String MAX_VALUE_PROPERTY_NAME = "maxValue"; // NOI18N
    public static final String VALUE_PROPERTY_NAME = "value"; // NOI18N
    public static final String INTERACTIVE_PROPERTY_NAME = "interactive"; // NOI18N

    /**
     * A new gauge starts at maximum 100, value 50 and not interactive, since a boolean field
     * defaults to false.
     */
    private int maxValue = 100;
    private int value = 50;
    private boolean interactive;

    public boolean isInteractive() {
        return interactive;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getValue() {
        return value;
    }

    protected void setIteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public boolean convertToVersion(DVersion newVersion, HashSet dcsToBeRemoved) {
        if (DVersion.MIDP1.equals(newVersion)) {
        }
        return super.convertToVersion(newVersion, dcsToBeRemoved);
    }

    public void setProperty(String name, Object value) {
        if (INTERACTIVE_PROPERTY_NAME.equals(name)) {
            // Values arrive boxed: interactive must be a Boolean and the two numbers must be
            // Integers, or the cast throws ClassCastException. A null value throws
            // NullPointerException when it is unboxed.
            setIteractive(((Boolean)value).booleanValue());
        } else if (MAX_VALUE_PROPERTY_NAME.equals(name)) {
            maxValue = ((Integer)value).intValue();
        } else if (VALUE_PROPERTY_NAME.equals(name)) {
            // this.value is needed here because the parameter named value shadows the field.
            this.value = ((Integer)value).intValue();
        } else {
            super.setProperty(name, value);
        }
    }

    public Object getProperty(String name) {
        if (INTERACTIVE_PROPERTY_NAME.equals(name)) {
            // Returns a new wrapper object on every call, so callers comparing results must use
            // equals rather than ==.
            return new Boolean(isInteractive());
        }
        if (MAX_VALUE_PROPERTY_NAME.equals(name)) {
            return new Integer(getMaxValue());
        }
        if (VALUE_PROPERTY_NAME.equals(name)) {
            return new Integer(getValue());
        }
        return super.getProperty(name);
    }

    /**
     * Each constant turns into source code as "Gauge." plus its name; for example, INDEFINITE
     * gives Gauge.INDEFINITE. The represented type is int.
     */
    public static class ValueType extends Enum implements DCodeValue {
        public static ValueType CONTINUOUS_IDLE = new ValueType("CONTINUOUS_IDLE");
        public static ValueType CONTINUOUS_RUNNING = new ValueType("CONTINUOUS_RUNNING");
        public static ValueType INCREMENTAL_IDLE = new ValueType("INCREMENTAL_IDLE");
        public static ValueType INCREMENTAL_UPDATING = new ValueType("INCREMENTAL_UPDATING");
        public static ValueType INDEFINITE = new ValueType("INDEFINITE");

        /**
         * The array that getEnums returns, so it sets which names the enum machinery knows.
         */
        private static final ValueType[] enumValues = new ValueType[]{
                CONTINUOUS_IDLE, CONTINUOUS_RUNNING, INCREMENTAL_IDLE,
                INCREMENTAL_UPDATING, INDEFINITE
        };
        private static final String TYPE_PREFIX = "Gauge.";
        private static final String REPRESENTED_CLASS_NAME = "int";

        public ValueType() {
        }

        /**
         * Used only for the five constants above; the second argument is passed unchanged to the
         * Enum superclass.
         */
        private ValueType(String value) {
            super(value, -9999);
        }

        public String getRepresentedClassName() {
            return REPRESENTED_CLASS_NAME;
        }

        protected Enum[] getEnums() {
            return enumValues;
        }

        public String saveToString() {
            return getName();
        }

        /**
         * Maps a name written by saveToString back to a constant through getEnumForName and casts
         * the result to ValueType.
         */
        public DCodeValue createFromString(String stringValue) {
            return (ValueType)getEnumForName(stringValue);
        }

        public String getJavaCode() {
            return TYPE_PREFIX + getName();
        }
    }
}
