/*
 * Returns localized texts for the runjar package. Each of the four methods loads one fixed key
 * from this package's resource bundle through NbBundle.getMessage and takes no arguments, so no
 * placeholders are filled.
 */
package org.netbeans.modules.maven.runjar;

import org.openide.util.NbBundle;

class Bundle {

    static String LBL_ChooseMainClass_NO_CLASSES_NODE() {
        return NbBundle.getMessage(Bundle.class, "LBL_ChooseMainClass_NO_CLASSES_NODE");
    }

    static String LBL_ChooseMainClass_OK() {
        return NbBundle.getMessage(Bundle.class, "LBL_ChooseMainClass_OK");
    }

    static String LBL_ChooseMainClass_Title() {
        return NbBundle.getMessage(Bundle.class, "LBL_ChooseMainClass_Title");
    }

    static String LBL_ChooseMainClass_WARMUP_MESSAGE() {
        return NbBundle.getMessage(Bundle.class, "LBL_ChooseMainClass_WARMUP_MESSAGE");
    }

    private void Bundle() {}

}
