// Stand-in for the web core module's ServletSettings: only the members this project calls.
package org.netbeans.modules.web.core;

import org.openide.options.SystemOption;

/** The settings of JSP pages and servlets. */
public class ServletSettings extends SystemOption {

    private static final long serialVersionUID = 1L;

    public static ServletSettings options() {
        return findObject(ServletSettings.class, true);
    }

    public String displayName() {
        return "JSP and Servlets"; // NOI18N
    }
}
