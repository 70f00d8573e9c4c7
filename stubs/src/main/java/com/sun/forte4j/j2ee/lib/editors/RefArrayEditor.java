// Stand-in for the old IDE's j2ee lib editor framework's RefArrayEditor: only the members this project calls.
package com.sun.forte4j.j2ee.lib.editors;

import java.beans.PropertyEditorSupport;

/** A property editor of an array of descriptor elements: a text in the sheet and a table as custom editor. */
public abstract class RefArrayEditor extends PropertyEditorSupport {

    /** The text the property sheet shows for the value. */
    protected abstract String getPaintableString();

    public String getAsText() {
        return getPaintableString();
    }

    public boolean supportsCustomEditor() {
        return true;
    }
}
