/*
 * Fetches localized strings through NbBundle, resolving each key against the resource bundle tied
 * to this class's package.
 */
package org.netbeans.modules.javafx2.project;

import org.openide.util.NbBundle;

class Bundle {

    static String HINT_FX_Not_Supported_By_JDK() {
        return NbBundle.getMessage(Bundle.class, "HINT_FX_Not_Supported_By_JDK");
    }

    static String LBL_FX_Not_Supported_By_JDK() {
        return NbBundle.getMessage(Bundle.class, "LBL_FX_Not_Supported_By_JDK");
    }

    /**
     * The version argument fills the message's first placeholder.
     */
    static String LBL_ResolveFXJDK(Object version) {
        return NbBundle.getMessage(Bundle.class,
                "LBL_ResolveFXJDK", version);
    }

    /**
     * Private constructor blocks instantiation.
     */
    private Bundle() {
    }

}
