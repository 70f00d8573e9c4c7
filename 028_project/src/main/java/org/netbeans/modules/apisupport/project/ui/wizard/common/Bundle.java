/*
 * Supplies the texts keyed LBL_InvalidProject and LBL_InvalidProjectMsg from this package's
 * resource bundle, each looked up through NbBundle when its method is called.
 */
package org.netbeans.modules.apisupport.project.ui.wizard.common;

import org.openide.util.NbBundle;

class Bundle {
    static String LBL_InvalidProject() {
        return NbBundle.getMessage(Bundle.class, "LBL_InvalidProject");
    }
    static String LBL_InvalidProjectMsg() {
        return NbBundle.getMessage(Bundle.class, "LBL_InvalidProjectMsg");
    }
    private void Bundle() {}
}
