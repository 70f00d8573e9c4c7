// Stand-in for the web core module's LanguageDescriptor: only the members this project calls.
package org.netbeans.modules.web.core;

/** A content language of JSP pages: its MIME type and name, with the settings of the servlets it serves. */
public class LanguageDescriptor {

    private final String mimeType;
    private final String displayName;
    private final ServletSettings settings;

    public LanguageDescriptor(String mimeType, String displayName, ServletSettings settings) {
        this.mimeType = mimeType;
        this.displayName = displayName;
        this.settings = settings;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public ServletSettings getSettings() {
        return settings;
    }
}
