/*
 * Supplies the localized Groovy options category title, read by key from this package's resource
 * bundle.
 */
package org.netbeans.modules.groovy.support.options;

import org.openide.util.NbBundle;

@SuppressWarnings("ClassWithoutLogger")
class Bundle {

    static String OptionsCategory_Groovy() {
        return NbBundle.getMessage(Bundle.class, "OptionsCategory_Groovy");
    }

    private void Bundle() {}
}
