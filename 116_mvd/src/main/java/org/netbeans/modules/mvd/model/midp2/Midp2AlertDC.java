/*
 * An alert screen component with a virtual "useIndicator" property. The real "indicator" property
 * holds a separate indicator component or null. Reading useIndicator tests that property, and
 * writing it creates the indicator or drops and removes it. Converting to MIDP1 drops the
 * indicator. The nested AlertType enumeration maps its five named values to AlertType constants in
 * generated code.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.util.HashSet;
import org.netbeans.modules.mvd.model.DCodeValue;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.util.Enum;

/**
 * An alert. Its virtual "useIndicator" tells whether it has an indicator; setting it makes or drops one.
 */
public class Midp2AlertDC extends MidpScreenDC {

    public static final String INDICATOR_PROPERTY_NAME = "indicator"; // NOI18N
    public static final String USE_INDICATOR_PROPERTY_NAME = "useIndicator"; // NOI18N

    /**
     * useIndicator is never stored; only the indicator property changes. Writing true when an
     * indicator exists, or false when none exists, does nothing.
     */
    public void setProperty(String name, Object value) {
        if (USE_INDICATOR_PROPERTY_NAME.equals(name)) {
            boolean use = Boolean.TRUE.equals(value);
            if (use && getProperty(INDICATOR_PROPERTY_NAME) == null) {
                // The new indicator is stored with writeProperty and is not added to the document
                // here.
                writeProperty(INDICATOR_PROPERTY_NAME, Midp2AlertIndicatorDCI.getAlertIndicatorInstance().newInstance());
            } else if (!use && getProperty(INDICATOR_PROPERTY_NAME) != null) {
                DComponent indicator = (DComponent) getProperty(INDICATOR_PROPERTY_NAME);
                // The reference is cleared before the old indicator is removed from its document.
                // An indicator not in any document is only dropped.
                writeProperty(INDICATOR_PROPERTY_NAME, null);
                if (indicator.getParentDocument() != null) {
                    indicator.getParentDocument().removeComponent(indicator);
                }
            }
        } else {
            super.setProperty(name, value);
        }
    }

    public Object getProperty(String name) {
        if (USE_INDICATOR_PROPERTY_NAME.equals(name)) {
            // For example, an alert with no indicator reads useIndicator as FALSE.
            return Boolean.valueOf(getProperty(INDICATOR_PROPERTY_NAME) != null);
        }
        return super.getProperty(name);
    }

    /** MIDP1 alerts have no indicator: it is dropped. */
    public boolean convertToVersion(DVersion newVersion, HashSet dcsToBeRemoved) {
        // Converting to MIDP2 keeps the indicator. For MIDP1 it is handed to dcsToBeRemoved and
        // cleared before the superclass converts.
        if (DVersion.MIDP1.equals(newVersion) && getProperty(INDICATOR_PROPERTY_NAME) != null) {
            dcsToBeRemoved.add(getProperty(INDICATOR_PROPERTY_NAME));
            // Passes through setProperty's else branch to the superclass, since the name is not
            // useIndicator.
            setProperty(INDICATOR_PROPERTY_NAME, null);
        }
        return super.convertToVersion(newVersion, dcsToBeRemoved);
    }

    /** The alert types, saved by name and generated as AlertType constants. */
    public static class AlertType extends Enum implements DCodeValue {

        public static final AlertType ALARM = new AlertType("ALARM", 1); // NOI18N
        public static final AlertType CONFIRMATION = new AlertType("CONFIRMATION", 2); // NOI18N
        public static final AlertType ERROR = new AlertType("ERROR", 3); // NOI18N
        public static final AlertType INFO = new AlertType("INFO", 4); // NOI18N
        public static final AlertType WARNING = new AlertType("WARNING", 5); // NOI18N

        /**
         * getEnums returns this array, and name lookup in createFromString uses it.
         */
        private static final AlertType[] VALUES = {ALARM, CONFIRMATION, ERROR, INFO, WARNING};

        public AlertType() {
        }

        private AlertType(String name, int value) {
            super(name, value);
        }

        protected Enum[] getEnums() {
            return VALUES;
        }

        public String getRepresentedClassName() {
            return "javax.microedition.lcdui.AlertType"; // NOI18N
        }

        /**
         * Saved by name only. For example, WARNING is saved as "WARNING", and createFromString
         * reads "WARNING" back to that same constant.
         */
        public String saveToString() {
            return getName();
        }

        public DCodeValue createFromString(String stringValue) {
            return (AlertType) getEnumForName(stringValue);
        }

        /**
         * For example, ERROR gives the code "AlertType.ERROR".
         */
        public String getJavaCode() {
            return "AlertType." + getName(); // NOI18N
        }
    }
}
