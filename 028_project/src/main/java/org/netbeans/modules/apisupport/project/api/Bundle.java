/*
 * Static accessors return localized texts from this package's resource bundle, each looking up one
 * fixed key through NbBundle.getMessage, so callers never spell the keys themselves.
 */
package org.netbeans.modules.apisupport.project.api;

import org.openide.util.NbBundle;

class Bundle {
    static String LBL_Empty() {
        return NbBundle.getMessage(Bundle.class, "LBL_Empty");
    }
    static String LBL_IconInfo() {
        return NbBundle.getMessage(Bundle.class, "LBL_IconInfo");
    }
    static String MSG_Missing_Source_Root() {
        return NbBundle.getMessage(Bundle.class, "MSG_Missing_Source_Root");
    }
    /**
     * The two arguments fill the message's {0} and {1} placeholders, in the order passed.
     */
    static String MSG_NoIconSelected(Object arg0, Object arg1) {
        return NbBundle.getMessage(Bundle.class, "MSG_NoIconSelected", arg0, arg1);
    }
    /**
     * The four arguments fill placeholders {0} to {3} in the order passed.
     */
    static String MSG_WrongIconSize(Object arg0, Object arg1, Object arg2, Object arg3) {
        return NbBundle.getMessage(Bundle.class, "MSG_WrongIconSize", arg0, arg1, arg2, arg3);
    }
    static String TITLE_IconDialog() {
        return NbBundle.getMessage(Bundle.class, "TITLE_IconDialog");
    }
    static String please_wait() {
        return NbBundle.getMessage(Bundle.class, "please_wait");
    }
    private void Bundle() {}
}
