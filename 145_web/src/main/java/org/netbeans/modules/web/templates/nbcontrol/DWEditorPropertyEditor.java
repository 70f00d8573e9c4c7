package org.netbeans.modules.web.templates.nbcontrol;

import java.beans.PropertyEditorSupport;
import java.util.ResourceBundle;

import org.openide.util.NbBundle;

/** PropertyEditor that allows to select HTML editor to be used in Driveway templates interationt.
 * In this version it supports two edtiors to be used -- either DreamWeaver or internal HTML editor
 */
public class DWEditorPropertyEditor extends PropertyEditorSupport {

    private static final String i18nBundle = "org.netbeans.modules.web.templates.resources.Bundle"; //NOI18N

    // Bundle for i18n
    private static ResourceBundle resBundle = NbBundle.getBundle(i18nBundle);

    private static final String INTERNAL_EDITOR = resBundle.getString("EI_DWInternalEditor");
    private static final String EXTERNAL_EDITOR = resBundle.getString("EI_DWExternalEditor");

    /**
     * The localized names double as stored values, so the editorName setting holds display text
     * rather than a key.
     */
    private static final String editorNames[] = new String[] {INTERNAL_EDITOR, EXTERNAL_EDITOR};

    /** Tags for all supported editors. */
    public String[] getTags() {
        return editorNames;
    }

    /** Returns current editor. */
    public String getAsText() {
        // The value must be a non-null String. Anything other than the internal name is shown as
        // the external editor.
        if (((String)getValue()).equals(this.INTERNAL_EDITOR)) return this.INTERNAL_EDITOR;
        return this.EXTERNAL_EDITOR;
    }

    /** Selects become the current editor.
     */
    public void setAsText(String text) {
        if (text.equals(this.INTERNAL_EDITOR)) {
            setValue(this.INTERNAL_EDITOR);
            return;
        }

        if (text.equals(this.EXTERNAL_EDITOR)) {
            setValue(this.EXTERNAL_EDITOR);
            return;
        }

        // Only the two localized names are accepted, and any other text is rejected.
        throw new IllegalArgumentException();
    }

    public void setValue(Object value) {
        super.setValue(value);
    }
}
