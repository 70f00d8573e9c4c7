package org.netbeans.modules.javacard.apdufile;

import org.openide.util.NbBundle;

class Bundle {

    /**
     * Only static accessors, so instances are never created.
     */
    private Bundle() {
    }

    /**
     * Returns the localized text for the key Source.
     */
    static String Source() {
        // Looks the key up in this package's bundle.
        return NbBundle.getMessage(Bundle.class, "Source"); //NOI18N
    }
}
