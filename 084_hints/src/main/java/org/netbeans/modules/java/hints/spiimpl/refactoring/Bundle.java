/*
 * Supplies localized labels, titles and messages by key from this package's resource bundle, each
 * static method doing one NbBundle lookup per call rather than caching text.
 */
package org.netbeans.modules.java.hints.spiimpl.refactoring;

import org.openide.util.NbBundle;

class Bundle {

    /**
     * A key absent from the bundle makes NbBundle.getMessage throw MissingResourceException rather
     * than return null.
     */
    static String CTL_ApplyPattern() {
        return NbBundle.getMessage(Bundle.class, "CTL_ApplyPattern");
    }

    static String CTL_ApplyPatternAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_ApplyPatternAction");
    }

    static String CTL_Delete() {
        return NbBundle.getMessage(Bundle.class, "CTL_Delete");
    }

    static String CTL_Duplicate() {
        return NbBundle.getMessage(Bundle.class, "CTL_Duplicate");
    }

    static String CTL_FindPattern() {
        return NbBundle.getMessage(Bundle.class, "CTL_FindPattern");
    }

    static String CTL_NewConfig() {
        return NbBundle.getMessage(Bundle.class, "CTL_NewConfig");
    }

    static String CTL_Rename() {
        return NbBundle.getMessage(Bundle.class, "CTL_Rename");
    }

    static String ConfigDefaultName() {
        return NbBundle.getMessage(Bundle.class, "ConfigDefaultName");
    }

    static String DeleteConfigTitle() {
        return NbBundle.getMessage(Bundle.class, "DeleteConfigTitle");
    }

    /**
     * The configName argument goes through message formatting, so a {0} placeholder in the bundle
     * text receives configName's string form.
     */
    static String MSG_ReallyDeleteConfig(Object configName) {
        return NbBundle.getMessage(Bundle.class, "MSG_ReallyDeleteConfig", configName);
    }

    static String WARN_HasQueries() {
        return NbBundle.getMessage(Bundle.class, "WARN_HasQueries");
    }

    private void Bundle() {}

}
