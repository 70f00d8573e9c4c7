/*
 * Fetches localized strings through NbBundle; each static method passes one fixed key, plus any
 * argument, to getMessage, which resolves it in this class's bundle.
 */
package org.netbeans.modules.utilities;

class Bundle {

    static String CTL_CopyPath() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_CopyPath");
    }

    static String CTL_CopyPaths() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_CopyPaths");
    }

    /**
     * The argument becomes a message format parameter, so the bundle text decides how it appears.
     */
    static String CTL_Status_CopyToClipboardMulti(Object num_paths) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_Status_CopyToClipboardMulti", num_paths);
    }

    static String CTL_Status_CopyToClipboardSingle(Object path) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_Status_CopyToClipboardSingle", path);
    }

    private void Bundle() {
    }
}
