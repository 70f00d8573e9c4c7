/*
 * Gives the API package localized labels for the CSS styles window and its actions, each method
 * reading one key from this package's bundle via NbBundle.
 */
package org.netbeans.modules.css.visual.api;

import org.openide.util.NbBundle;

class Bundle {

    static String CTL_CssStylesAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_CssStylesAction");
    }

    /**
     * The name becomes message argument 0 of the title pattern.
     */
    static String CTL_CssStylesTC_title(Object name) {
        return NbBundle.getMessage(Bundle.class, "CTL_CssStylesTC.title", name);
    }

    static String HINT_CssStylesTC() {
        return NbBundle.getMessage(Bundle.class, "HINT_CssStylesTC");
    }

    static String label_create_rule() {
        return NbBundle.getMessage(Bundle.class, "label.create.rule");
    }

    private Bundle() {
    }
}
