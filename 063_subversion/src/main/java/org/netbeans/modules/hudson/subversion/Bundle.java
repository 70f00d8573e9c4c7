/*
 * Fetches localized error messages for this package through NbBundle, keyed by fixed strings.
 */
package org.netbeans.modules.hudson.subversion;

import org.openide.util.NbBundle;

class Bundle {
    /**
     * The folder object fills the message's first format argument.
     */
    static String ERR_reading_folder(Object folder) {
        return NbBundle.getMessage(Bundle.class, "ERR_reading_folder", folder);
    }
    static String ERR_unsupported() {
        return NbBundle.getMessage(Bundle.class, "ERR_unsupported");
    }
    private void Bundle() {}
}
