package org.netbeans.modules.mvd.jazz;

import java.util.Hashtable;

/**
 * Edits the value a Jazz component shows, in place in the screen designer. Editor types: 0 a check,
 * 1 a text line, 2 a text area, 3 a size.
 */
public interface JazzComponentEditor {

    int getEditorType();

    Object getValueForEditor();

    void setValueFromEditor(Object value);

    /** Editor settings, e.g. "maxLength"; null for none. */
    Hashtable getParametersForEditor();
}
