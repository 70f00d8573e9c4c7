/*
 * Localized strings for the debug package, namely a default print text and the customize and
 * go-to-source action labels, each read by key through NbBundle.
 */
package org.netbeans.modules.groovy.support.debug;

import org.openide.util.NbBundle;

@SuppressWarnings("ClassWithoutLogger")
class Bundle {

    /**
     * NbBundle throws MissingResourceException when a key is absent, so every key here must exist
     * in the package bundle.
     */
    static String CTL_Default_Print_Text() {
        return NbBundle.getMessage(Bundle.class, "CTL_Default_Print_Text");
    }

    static String LBL_Action_Customize() {
        return NbBundle.getMessage(Bundle.class, "LBL_Action_Customize");
    }

    static String LBL_Action_Go_To_Source() {
        return NbBundle.getMessage(Bundle.class, "LBL_Action_Go_To_Source");
    }

    private void Bundle() {}
}
