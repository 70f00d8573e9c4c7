/*
 * Returns localized strings for the options panels by looking up fixed keys in this package's
 * resource bundle through NbBundle. Each static method reads a single key, and its name is the key
 * with the dot written as an underscore.
 */
package org.netbeans.modules.versioning.ui.options;

import org.openide.util.NbBundle;

/**
 * Helper class to allow access to localized strings
 */
class Bundle {

    private void Bundle() {
    }

    static String CTL_HistoryOptionsPanel_tabName() {
        return NbBundle.getMessage(Bundle.class, "CTL_HistoryOptionsPanel.tabName");
    }

    static String CTL_OptionsPanel_tabName() {
        return NbBundle.getMessage(Bundle.class, "CTL_OptionsPanel.tabName");
    }

    /**
     * Each numbered kw method reads its own key independently; a key absent from the bundle makes
     * NbBundle throw MissingResourceException.
     */
    static String GeneralOptionsPanel_kw1() {
        return NbBundle.getMessage(Bundle.class, "GeneralOptionsPanel.kw1");
    }

    static String GeneralOptionsPanel_kw2() {
        return NbBundle.getMessage(Bundle.class, "GeneralOptionsPanel.kw2");
    }

    static String GeneralOptionsPanel_kw3() {
        return NbBundle.getMessage(Bundle.class, "GeneralOptionsPanel.kw3");
    }

    static String HistoryOptionsPanel_kw1() {
        return NbBundle.getMessage(Bundle.class, "HistoryOptionsPanel.kw1");
    }

    static String HistoryOptionsPanel_kw2() {
        return NbBundle.getMessage(Bundle.class, "HistoryOptionsPanel.kw2");
    }

    static String HistoryOptionsPanel_kw3() {
        return NbBundle.getMessage(Bundle.class, "HistoryOptionsPanel.kw3");
    }
    
}
