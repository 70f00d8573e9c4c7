/*
 * Shows a string value as plain text in the property sheet and turns typed text back into a string
 * value.
 */
package org.netbeans.modules.mvd.model.midp;

import java.beans.PropertyEditorSupport;
import org.netbeans.modules.mvd.model.PropertyEditorEditableAsText;

/**
 * Edits a string property as text; what is typed becomes a literal string.
 */
public class DStringCodeValuePropertyEditor extends PropertyEditorSupport implements PropertyEditorEditableAsText {

    public String getAsText() {
        Object value = getValue();
        // A value that is not a DStringCodeValue, or one without a string, shows as empty text.
        String text = value instanceof DStringCodeValue ? ((DStringCodeValue) value).getStringValue() : null;
        return text != null ? text : ""; // NOI18N
    }

    public void setAsText(String text) {
        // Typed text always becomes a literal, so an expression value edited here turns into
        // quoted text.
        setValue(new DStringCodeValue(text, false));
    }

    public String getJavaInitializationString() {
        Object value = getValue();
        // This uses the value's own Java code, so an expression stays unquoted and a literal is
        // escaped.
        return value instanceof DStringCodeValue ? ((DStringCodeValue) value).getJavaCode() : "null"; // NOI18N
    }
}
