/*
 * Gives this package static accessors that each fetch a localized message by key through
 * NbBundle.getMessage, resolved against the bundle found beside this class.
 */
package org.netbeans.modules.apisupport.project.ui.wizard.layer;

import org.openide.util.NbBundle;

/**
 * Defines accessors for all messages in the bundle.
 */
class Bundle {

    /**
     * Each call looks the key up anew; it must match the bundle's entry exactly.
     */
    static String already_layer() {
        return NbBundle.getMessage(Bundle.class, "already_layer");
    }

    static String no_manifest_exists() {
        return NbBundle.getMessage(Bundle.class, "no manifest_exists");
    }

    static String panel_name() {
        return NbBundle.getMessage(Bundle.class, "panel_name");
    }

    static String panel_title() {
        return NbBundle.getMessage(Bundle.class, "panel_title");
    }

    private void Bundle() {}
}
