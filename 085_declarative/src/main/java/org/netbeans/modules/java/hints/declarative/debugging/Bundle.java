/*
 * Returns localized loading text, looked up by key through NbBundle from this package's bundle.
 */
package org.netbeans.modules.java.hints.declarative.debugging;

import org.openide.util.NbBundle;

class Bundle {

    static String DN_Loading() {
        return NbBundle.getMessage(Bundle.class, "DN_Loading");
    }

    private void Bundle() {
    }
}
