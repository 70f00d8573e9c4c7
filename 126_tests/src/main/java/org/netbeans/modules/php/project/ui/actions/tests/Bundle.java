/*
 * Returns localized strings for a provider-selection panel, each static method fetching one fixed
 * key from this package's resource bundle.
 */
package org.netbeans.modules.php.project.ui.actions.tests;

import org.openide.util.NbBundle;

class Bundle {
    static String SelectProviderPanel_title() {
        return NbBundle.getMessage(Bundle.class, "SelectProviderPanel.title");
    }

    static String SelectProviderPanel_noneSelected() {
        return NbBundle.getMessage(Bundle.class, "SelectProviderPanel.noneSelected");
    }

    /**
     * Private constructor prevents instantiation, so the class serves only through its static
     * lookups.
     */
    private Bundle() {
    }

}
