// Stand-in for the IDE platform's ChoicePropertyEditor: only the members this project calls.
package org.openide.explorer.propertysheet.editors;

import java.beans.PropertyEditorSupport;

/** Edits an int property that takes one of some values, each shown by its name. */
public class ChoicePropertyEditor extends PropertyEditorSupport {

    private final int[] values;
    private final String[] names;

    public ChoicePropertyEditor(int[] values, String[] names) {
        this.values = values;
        this.names = names;
    }

    @Override
    public String[] getTags() {
        return names.clone();
    }

    @Override
    public String getAsText() {
        Object v = getValue();
        if (v instanceof Integer) {
            for (int i = 0; i < values.length; i++) {
                if (values[i] == (Integer) v) {
                    return names[i];
                }
            }
        }
        return String.valueOf(v);
    }

    @Override
    public void setAsText(String text) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(text)) {
                setValue(values[i]);
                return;
            }
        }
        throw new IllegalArgumentException(text);
    }
}
