/*
 * Fetches localized message strings from the resource bundle beside this class, each method
 * passing its own name as the key and some passing one value to fill into the message.
 */
package org.netbeans.modules.maven.junit.libdef;

import org.openide.util.NbBundle;

class Bundle {

    static String LBL_separate_download() {
        return NbBundle.getMessage(Bundle.class, "LBL_separate_download");
    }
    static String MSG_Downloading_all() {
        return NbBundle.getMessage(Bundle.class, "MSG_Downloading_all");
    }
    /**
     * The artifact becomes the first format argument of the looked-up message.
     */
    static String MSG_Downloading_binary(Object artifact) {
        return NbBundle.getMessage(Bundle.class, "MSG_Downloading_binary", artifact);
    }
    static String MSG_Downloading_javadoc(Object artifact) {
        return NbBundle.getMessage(Bundle.class, "MSG_Downloading_javadoc", artifact);
    }
    static String MSG_Downloading_sources(Object artifact) {
        return NbBundle.getMessage(Bundle.class, "MSG_Downloading_sources", artifact);
    }
    private void Bundle() {
    }
}
