/*
 * Returns localized strings from this package's NbBundle resources, each looked up under a key
 * matching its method name.
 */
package org.netbeans.modules.groovy.support.actions.singlefilerun;

import org.openide.util.NbBundle;

class Bundle {

    static String CTL_SingleGroovyFile() {
        return NbBundle.getMessage(Bundle.class, "CTL_SingleGroovyFile");
    }

    static String CTL_IsInProject() {
        return NbBundle.getMessage(Bundle.class, "CTL_IsInProject");
    }

    /**
     * Private constructor stops instances of this static-only lookup class.
     */
    private Bundle() { }
}
