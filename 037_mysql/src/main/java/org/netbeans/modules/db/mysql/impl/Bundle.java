package org.netbeans.modules.db.mysql.impl;

import org.openide.util.NbBundle;

/**
 * Keys resolve against this package's Bundle.properties in the default locale; an absent key
 * throws MissingResourceException.
 */
class Bundle {

    /**
     * The key keeps its dot; only the method name uses an underscore.
     */
    static String NotifyMultipleInstallations_text() {
        //<editor-fold defaultstate="collapsed" desc="Get the value for key = NotifyMultipleInstallations.text in default locale">
        String result = NbBundle.getMessage(Bundle.class, "NotifyMultipleInstallations.text");
        //</editor-fold>
        return result;
    }

    static String NotifyMultipleInstallations_title() {
        //<editor-fold defaultstate="collapsed" desc="Get the value for key = NotifyMultipleInstallations.title in default locale">
        String result = NbBundle.getMessage(Bundle.class, "NotifyMultipleInstallations.title");
        //</editor-fold>
        return result;
    }

    private void Bundle() {
    }
}
