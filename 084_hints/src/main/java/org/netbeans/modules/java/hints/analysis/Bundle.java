/*
 * Returns the localized display name, read from this package's resource bundle.
 */
package org.netbeans.modules.java.hints.analysis;

import org.openide.util.NbBundle;

class Bundle {

    static String DN_JavaHints() {
        return NbBundle.getMessage(Bundle.class, "DN_JavaHints");
    }

    private void Bundle() {}

}
