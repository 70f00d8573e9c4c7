/*
 * Edits a JAR compression level as an Integer, offering the ten levels as tags and accepting only
 * a whole number from 0 to 9.
 */
package org.netbeans.modules.kjava.nodes;

import java.beans.PropertyEditorSupport;

import org.openide.util.NbBundle;

/**
 * Editor of the JAR compression level, from 0 (stored) to 9 (best).
 */
public class CompressionEditor extends PropertyEditorSupport {

    private static final String[] TAGS = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" }; // NOI18N

    public String[] getTags() {
        return TAGS;
    }

    public String getAsText() {
        return String.valueOf(getValue());
    }

    public void setAsText(String text) throws IllegalArgumentException {
        try {
            int level = Integer.parseInt(text.trim());
            // Text " 7 " becomes 7; "10" or "-1" fails the range check and "x" fails parsing, and
            // both end in the exception below.
            if (level >= 0 && level <= 9) {
                setValue(new Integer(level));
                return;
            }
        } catch (NumberFormatException e) {
        }
        throw new IllegalArgumentException(NbBundle.getMessage(CompressionEditor.class, "ERR_CompressionLevel"));
    }
}
