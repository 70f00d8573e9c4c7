/*
 * Holds the design-time values of a TextBox: its text, maximum size, input constraints and initial
 * input mode. They are read and written by name through getProperty and setProperty, and any other
 * name is handed on to MidpScreenDC. When the target version is MIDP1, convertToVersion first
 * converts the constraints and resets the initial input mode, then lets the superclass finish the
 * conversion.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.util.HashSet;

import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.midp.DStringCodeValue;

public class Midp2TextBoxDC extends MidpScreenDC {

    public static final String STRING_PROPERTY_NAME = "string";
    public static final String MAXSIZE_PROPERTY_NAME = "maxSize";
    public static final String CONSTRAINTS_PROPERTY_NAME = "constraints";
    public static final String INITIAL_INPUT_MODE_PROPERTY_NAME = "initialInputMode";


    /**
     * Starts at the same default that the TextBox info declares for its string property.
     */
    private DStringCodeValue string = DStringCodeValue.DEFAULT_VALUE;
    /**
     * Starts at 120.
     */
    private int maxSize = 120;
    private Midp2TextFieldDC.Constraints constraints = new Midp2TextFieldDC.Constraints();
    /**
     * Null until set, which matches the null default declared for this property.
     */
    private String initialInputMode;

    /** Creates a new instance of Midp2TextBoxDC */
    public Midp2TextBoxDC() {
    }

    public DStringCodeValue getString() {
        return string;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public Midp2TextFieldDC.Constraints getConstraints() {
        return constraints;
    }

    public String getInitialInputMode() {
        return initialInputMode;
    }

    public boolean convertToVersion(DVersion newVersion, HashSet dcsToBeRemoved) {
        // all properties introduced with midp-2 should be get rid of in case newVersion is midp-1
        if (DVersion.MIDP1.equals(newVersion)) {
            // The constraints object produces its own MIDP1 form, and the MIDP2-only input mode
            // returns to its default; the superclass result is returned unchanged.
            setProperty(CONSTRAINTS_PROPERTY_NAME, constraints.convertToVersion(newVersion));
            setPropertyToDefaultValue(INITIAL_INPUT_MODE_PROPERTY_NAME);
        }
        return super.convertToVersion(newVersion, dcsToBeRemoved);
    }

    public void setProperty(final String name, final Object value) {
            if (STRING_PROPERTY_NAME.equals(name)) {
                // The casts are unchecked: a value of the wrong type throws ClassCastException,
                // and a null maxSize throws NullPointerException on unboxing.
                string = (DStringCodeValue) value;
            } else if (MAXSIZE_PROPERTY_NAME.equals(name)) {
                maxSize = ((Integer) value).intValue();
            } else if (CONSTRAINTS_PROPERTY_NAME.equals(name)) {
                constraints = (Midp2TextFieldDC.Constraints) value;
            } else if (INITIAL_INPUT_MODE_PROPERTY_NAME.equals(name)) {
                initialInputMode = (String) value;
            } else {
                super.setProperty (name, value);
            }
    }

    public Object getProperty(String name) {
        if (STRING_PROPERTY_NAME.equals(name)) {
            return string;
        } else if (MAXSIZE_PROPERTY_NAME.equals(name)) {
            // The int is boxed into a new Integer on every read.
            return new Integer(maxSize);
        } else if (CONSTRAINTS_PROPERTY_NAME.equals(name)) {
            return constraints;
        } else if (INITIAL_INPUT_MODE_PROPERTY_NAME.equals(name)) {
            return initialInputMode;
        } else {
            return super.getProperty(name);
        }
    }

}
