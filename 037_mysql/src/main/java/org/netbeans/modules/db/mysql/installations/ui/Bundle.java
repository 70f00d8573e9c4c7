package org.netbeans.modules.db.mysql.installations.ui;

import org.openide.util.NbBundle;

/**
 * Messages come from this package's own Bundle.properties, not the one in the impl package.
 */
class Bundle {

    static String MSG_Detecting_Wait() {
        //<editor-fold defaultstate="collapsed" desc="Get the value for key = MSG_Detecting_Wait in default locale">
        String result = NbBundle.getMessage(Bundle.class, "MSG_Detecting_Wait");
        //</editor-fold>
        return result;
    }

    static String MSG_NoInstallationFound() {
        //<editor-fold defaultstate="collapsed" desc="Get the value for key = MSG_NoInstallationFound in default locale">
        String result = NbBundle.getMessage(Bundle.class, "MSG_NoInstallationFound");
        //</editor-fold>
        return result;
    }

    /**
     * The key is looked up verbatim, so its triple-l spelling must match the properties entry;
     * changing only one side breaks the lookup.
     */
    static String selectInstalllation_title() {
        //<editor-fold defaultstate="collapsed" desc="Get the value for key = selectInstalllation_title in default locale">
        String result = NbBundle.getMessage(Bundle.class, "selectInstalllation_title");
        //</editor-fold>
        return result;
    }

    private void Bundle() {
    }
}
