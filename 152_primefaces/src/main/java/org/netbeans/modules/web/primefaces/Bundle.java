/*
 * Supplies localized messages for the primefaces package: each static method fetches one fixed key
 * from the package's resource bundle via NbBundle, resolved against this class's package.
 */
package org.netbeans.modules.web.primefaces;

import org.openide.util.NbBundle;

class Bundle {

    /**
     * The private constructor keeps this holder of static lookups from being instantiated.
     */
    private Bundle() {
    }

    static String PrimefacesCustomizer_err_searching_primefaces_library() {
        return NbBundle.getMessage(Bundle.class, "PrimefacesCustomizer.err.searching.primefaces.library");
    }

    static String PrimefacesImplementation_index_welcome_primefaces_lbl() {
        return NbBundle.getMessage(Bundle.class, "PrimefacesImplementation.index.welcome.primefaces.lbl");
    }

    static String PrimefacesImplementation_primefaces_display_name() {
        return NbBundle.getMessage(Bundle.class, "PrimefacesImplementation.primefaces.display.name");
    }

}
