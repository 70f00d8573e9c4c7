/*
 * Static methods return localized texts for an options panel and its keywords, each looked up
 * through NbBundle under a key matching the method name, in this package's resource bundle.
 * Callers get the text for the current locale.
 */
package org.netbeans.modules.javafx2.scenebuilder.options;

import org.openide.util.NbBundle;

class Bundle {
    static String AdvancedOption_DisplayName_SB() {
        return NbBundle.getMessage(Bundle.class, "AdvancedOption_DisplayName_SB");
    }

    static String AdvancedOption_Keywords_SB() {
        return NbBundle.getMessage(Bundle.class, "AdvancedOption_Keywords_SB");
    }

    static String KW_JavaFXOptions() {
        return NbBundle.getMessage(Bundle.class, "KW_JavaFXOptions");
    }

    static String LBL_Browse() {
        return NbBundle.getMessage(Bundle.class, "LBL_Browse");
    }

    static String LBL_BrowseSBHome() {
        return NbBundle.getMessage(Bundle.class, "LBL_BrowseSBHome");
    }

    static String LBL_Default() {
        return NbBundle.getMessage(Bundle.class, "LBL_Default");
    }

    static String MSG_InvalidHome() {
        return NbBundle.getMessage(Bundle.class, "MSG_InvalidHome");
    }

    /**
     * The argument is formatted into the message's first placeholder, so the text can name the
     * home value it refers to.
     */
    static String MSG_InvalidSBHome(Object sceneBuilderHome) {
        return NbBundle.getMessage(Bundle.class, "MSG_InvalidSBHome", sceneBuilderHome);
    }

    private void Bundle() {
    }
}
