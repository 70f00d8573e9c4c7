/*
 * Looks up localized text by key from the resource bundle tied to this package's Bundle class,
 * formatting an argument into the two status messages.
 */
package org.netbeans.modules.utilities.project;

import org.openide.util.NbBundle;

class Bundle {

    static String CTL_CopyPath() {
        return NbBundle.getMessage(Bundle.class, "CTL_CopyPath");
    }
    
    static String CTL_CopyPaths() {
        return NbBundle.getMessage(Bundle.class, "CTL_CopyPaths");
    }

    /**
     * NbBundle formats the value into the message's placeholder.
     */
    static String CTL_Status_CopyToClipboardMulti(final java.lang.Object value) {
        return NbBundle.getMessage(Bundle.class, "CTL_Status_CopyToClipboardMulti", value);
    }

    static String CTL_Status_CopyToClipboardSingle(final java.lang.Object value) {
        return NbBundle.getMessage(Bundle.class, "CTL_Status_CopyToClipboardSingle", value);
    }

    private Bundle() {
    }
}
