package org.netbeans.modules.mercurial.remote.ui.update;

import org.openide.util.NbBundle;

/**
 * Keys resolve against Bundle.properties in this package only, so entries with the same name in
 * other packages' bundles are not used.
 */
class Bundle {

    private void Bundle() {
    }

    /**
     * @return the value of CTL_MenuItem_Resolve
     */
    static String CTL_MenuItem_Resolve() {
        return NbBundle.getMessage(Bundle.class, "CTL_MenuItem_Resolve");
    }

    /**
     * @return the value of CTL_MenuItem_MarkResolved
     */
    static String CTL_MenuItem_MarkResolved() {
        return NbBundle.getMessage(Bundle.class, "CTL_MenuItem_MarkResolved");
    }
    
}
