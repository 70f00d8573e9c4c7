// Stand-in for the web config module's WebAppNameEditor: only the members this project calls.
package org.netbeans.modules.web.config;

import java.beans.PropertyEditorSupport;

/** Edits a web application's system name, shown and chosen by its display name. */
public class WebAppNameEditor extends PropertyEditorSupport {

    public String getAsText() {
        return WebAppDescriptor.getDisplayNameFromSystemName((String) getValue());
    }

    public void setAsText(String text) {
        setValue(WebAppDescriptor.getSystemNameFromDisplayName(text));
    }

    public String[] getTags() {
        return (String[]) WebAppDescriptor.getWebAppDisplayNames().toArray(new String[0]);
    }
}
