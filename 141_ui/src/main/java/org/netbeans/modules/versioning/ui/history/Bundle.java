package org.netbeans.modules.versioning.ui.history;

import org.openide.util.NbBundle;

/**
 * Helper class to allow access to localized strings
 */
class Bundle {

    private void Bundle() {
    }

    /**
     * Formats MSG_SaveModified from this package's bundle, with file_name as argument {0}.
     */
    static String MSG_SaveModified(Object file_name) {
        return NbBundle.getMessage(Bundle.class, "MSG_SaveModified", file_name);
    }
    
}
