package org.netbeans.modules.mvd.util;

import java.beans.PropertyEditorSupport;

import org.netbeans.modules.mvd.model.PropertyEditorEditableAsText;
import org.openide.explorer.propertysheet.ExPropertyEditor;
import org.openide.explorer.propertysheet.PropertyEnv;
import org.openide.util.NbBundle;

/**
 * An extension to the PropertyEditor class that will lock it into a choice list.
 * 
 *
 */
public class EnumPropertyEditor
        extends PropertyEditorSupport
        implements ExPropertyEditor, PropertyEditorEditableAsText {

    protected Enum getEnum() {
        Object obj = getValue();
        return (obj instanceof Enum) ? (Enum) obj : null;
    }

    /**
     * @return the name of the current Enum value.
     */
    @Override
    public String getAsText() {

        // The current value must be an Enum. Otherwise there is no single name to show.
        Enum e = getEnum();
        if (e == null) {
            return null;
        }
        return e.getName();
    }

    /**
     * Set the property value as text (used to write back the value from a visual representation of this PE inside the property sheet).
     *  @param text the string to be parsed.
     * @throws java.lang.IllegalArgumentException whenever some syntax or parsing exception happens.
     */
    @Override
    public void setAsText(String text)
            throws IllegalArgumentException {


        Enum e = getEnum();

        if (e != null) {
            // An unknown name is rejected and the current value is kept.
            Object newValue = e.getEnumForName(text);
            if (newValue == null) {
                throw new IllegalArgumentException(text);
            }
            setValue(newValue);
        }

    }

    @Override
    public void attachEnv(PropertyEnv env) {
    }

    /**
     * @return list of value tags offered by this editor.
     */
    @Override
    public String[] getTags() {

        Enum e = getEnum();

        if (e != null) {
            return getEnum().getAvailableEnumNames();
        }

        // this happens for instance when you get different values
        // in a MULTIPLE selecion of properties.
        return new String[]{NbBundle.getMessage(EnumPropertyEditor.class, "MSG_Different_Values")};
    }
}
