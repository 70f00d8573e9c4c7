/*
 * Localized labels for the compile, debug and run file actions; each static method returns the
 * message whose key matches its own name from this package's resource bundle.
 */
package org.netbeans.modules.groovy.support;

import org.openide.util.NbBundle;

@SuppressWarnings("ClassWithoutLogger")
class Bundle {

    static String LBL_CompileFile_Action() {
        return NbBundle.getMessage(Bundle.class, "LBL_CompileFile_Action");
    }

    static String LBL_DebugFile_Action() {
        return NbBundle.getMessage(Bundle.class, "LBL_DebugFile_Action");
    }

    static String LBL_RunFile_Action() {
        return NbBundle.getMessage(Bundle.class, "LBL_RunFile_Action");
    }

    private void Bundle() {}
}
