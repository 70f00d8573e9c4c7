/*
 * Converts an alert timeout between its integer value and text. Non-negative milliseconds appear
 * as digits, and the FOREVER value -2 appears as the FOREVER tag, which becomes the Alert.FOREVER
 * constant in generated code.
 */
package org.netbeans.modules.mvd.model.midp2.propertyeditor;

import java.beans.PropertyEditorSupport;
import org.netbeans.modules.mvd.model.PropertyEditorEditableAsText;

/**
 * Edits an alert's timeout in milliseconds; FOREVER (Alert.FOREVER, -2) keeps the alert until dismissed.
 */
public class AlertTimeoutPropertyEditor extends PropertyEditorSupport implements PropertyEditorEditableAsText {

    private static final String FOREVER = "FOREVER"; // NOI18N
    private static final int FOREVER_VALUE = -2;

    public String[] getTags() {
        return new String[] {FOREVER};
    }

    public String getAsText() {
        Object value = getValue();
        // A missing or non-integer value is shown as FOREVER.
        if (!(value instanceof Integer)) {
            return FOREVER;
        }
        int timeout = ((Integer) value).intValue();
        return timeout == FOREVER_VALUE ? FOREVER : String.valueOf(timeout);
    }

    public void setAsText(String text) throws IllegalArgumentException {
        // Matching ignores case and surrounding whitespace, so " forever " sets -2.
        if (FOREVER.equalsIgnoreCase(text.trim())) {
            setValue(new Integer(FOREVER_VALUE));
            return;
        }
        try {
            int timeout = Integer.parseInt(text.trim());
            // Negative numbers are rejected, including "-2", so the FOREVER tag is the only way to
            // set that value.
            if (timeout < 0) {
                throw new IllegalArgumentException(text);
            }
            setValue(new Integer(timeout));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(text);
        }
    }

    public String getJavaInitializationString() {
        return FOREVER.equals(getAsText()) ? "Alert.FOREVER" : getAsText(); // NOI18N
    }
}
