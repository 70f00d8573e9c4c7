/*
 * Holds the model state of an alert's indicator gauge. Only `maxValue` and `value` are stored,
 * starting at 100 and 50, while label and interactive always read as null and false. `setProperty`
 * and `getProperty` dispatch on the name constants and pass unknown names to `MidpDC`. When
 * converting to `MIDP1`, the component adds itself to the set of components to remove.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.util.HashSet;

import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.midp.DStringCodeValue;

public class Midp2AlertIndicatorDC
        extends MidpDC {

    // NAMES
    final public static String LABEL_PROPERTY_NAME = "label";
    final public static String MAX_VALUE_PROPERTY_NAME = "maxValue";
    final public static String VALUE_PROPERTY_NAME = "value";
    final public static String INTERACTIVE_PROPERTY_NAME = "interactive";

    // INTERNAL STATE
    private int maxValue = 100;
    private int value = 50;

    // VERSIONING
    public boolean convertToVersion(DVersion toVersion, HashSet dcsToBeRemoved) {
        if (DVersion.MIDP1.equals(toVersion)) {
            dcsToBeRemoved.add(this);
        }
        return true;
    }
    
    public String getDesiredComponentName() {
        return "indicator";
    }

    // ACCESS
    public DStringCodeValue getLabel() {
        return null;
    }
    
    public boolean isInteractive() {
        return false;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getValue() {
        return value;
    }

    public void setProperty(String name, Object value) {
        // Writes to interactive and label are dropped, so reads keep returning false and null.
        if (INTERACTIVE_PROPERTY_NAME.equals(name)) {
            // skip
        } else if (MAX_VALUE_PROPERTY_NAME.equals(name)) {
            // The value must be an `Integer`; any other type throws `ClassCastException`. No range
            // check ties `value` to `maxValue`, so 150 with a maximum of 100 is accepted.
            maxValue = ((Integer)value).intValue();
        } else if (VALUE_PROPERTY_NAME.equals(name)) {
            this.value = ((Integer)value).intValue();
        } else if (LABEL_PROPERTY_NAME.equals(name)) {
            // skip
        } else {
            super.setProperty(name, value);
        }
    }

    public Object getProperty(String name) {
        if (INTERACTIVE_PROPERTY_NAME.equals(name)) {
            // Primitives are boxed into new `Boolean` or `Integer` objects on every read.
            return new Boolean(isInteractive());
        } else if (MAX_VALUE_PROPERTY_NAME.equals(name)) {
            return new Integer(getMaxValue());
        } else if (VALUE_PROPERTY_NAME.equals(name)) {
            return new Integer(getValue());
        } else if (LABEL_PROPERTY_NAME.equals(name)) {
            return getLabel();
        } else {
            return super.getProperty(name);
        }
    }

}
