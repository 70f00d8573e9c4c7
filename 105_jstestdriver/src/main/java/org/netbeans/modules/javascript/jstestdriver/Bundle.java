/*
 * Fetches localized text for this package through NbBundle, keyed by resource name.
 */
package org.netbeans.modules.javascript.jstestdriver;

import org.openide.util.NbBundle;

@SuppressWarnings("PMD")
class Bundle {

    static String JsTestDriverResolver() {
        // NbBundle throws MissingResourceException if this key is absent.
        return NbBundle.getMessage(Bundle.class, "JsTestDriverResolver");
    }

    private void Bundle() {
    }

}
