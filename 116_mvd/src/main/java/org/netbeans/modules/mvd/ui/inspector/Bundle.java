/*
 * Looks up the message for a key in this package's bundle through NbBundle.
 */
package org.netbeans.modules.mvd.ui.inspector;

import org.openide.util.NbBundle;

/**
 * Messages of this package's Bundle.properties.
 */
class Bundle {

    private Bundle() {
    }

    static String getMessage(String key) {
        return NbBundle.getMessage(Bundle.class, key);
    }
}
