/*
 * Looks up localized RichFaces strings through NbBundle, resolving each key in the bundle that
 * sits beside this class.
 */
package org.netbeans.modules.web.jsf.richfaces;

import org.openide.util.NbBundle;

/**
 * Bundle key helpers.
 */
class Bundle {
    private void Bundle() {
    }

    static String Richfaces4Implementation_richfaces_display_name() {
        return NbBundle.getMessage(Bundle.class, "Richfaces4Implementation.richfaces.display.name");
    }

    /**
     * NbBundle.getMessage throws MissingResourceException if the key is absent from that bundle.
     */
    static String Richfaces4Customizer_err_searching_richfaces_library() {
        return NbBundle.getMessage(Bundle.class, "Richfaces4Customizer.err.searching.richfaces.library");
    }
}
