/*
 * Gives the customizer panel its localized labels, each read by key from this package's own
 * resource bundle through NbBundle.
 */
package org.netbeans.modules.web.primefaces.ui;

import org.openide.util.NbBundle;

class Bundle {

    private Bundle() {
    }

    static String PrimefacesCustomizerPanel_MissingLibraries_label() {
        return NbBundle.getMessage(Bundle.class, "PrimefacesCustomizerPanel.MissingLibraries.label");
    }

    /**
     * The bundle here is separate from the parent package's.
     */
    static String PrimefacesCustomizerPanel_lbl_searching() {
        return NbBundle.getMessage(Bundle.class, "PrimefacesCustomizerPanel.lbl.searching");
    }

}
