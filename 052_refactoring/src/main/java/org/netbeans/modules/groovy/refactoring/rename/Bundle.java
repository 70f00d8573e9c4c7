/*
 * Fetches the localized rename-refactoring label and description through NbBundle, each method
 * reading the key that matches its own name.
 */
package org.netbeans.modules.groovy.refactoring.rename;

import org.openide.util.NbBundle;

class Bundle {

    static String LBL_Rename() {
        return NbBundle.getMessage(Bundle.class, "LBL_Rename");
    }

    static String LBL_Rename_Descr() {
        return NbBundle.getMessage(Bundle.class, "LBL_Rename_Descr");
    }

    private void Bundle() {
    }
}
