/*
 * Returns the localized loading label, read from this package's resource bundle.
 */
package org.netbeans.modules.java.hints.spiimpl.options;

import org.openide.util.NbBundle;

class Bundle {

    static String LBL_Loading() {
        return NbBundle.getMessage(Bundle.class, "LBL_Loading");
    }

    private void Bundle() {}

}
