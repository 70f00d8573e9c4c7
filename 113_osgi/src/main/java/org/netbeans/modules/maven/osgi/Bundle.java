/*
 * Static accessors that each return a localized string, looked up by key in the resource bundle
 * tied to this package's Bundle class via NbBundle.getMessage.
 */
package org.netbeans.modules.maven.osgi;

class Bundle {

    static String PRBL_DESC() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "PRBL_DESC");
    }

    static String PRBL_Name() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "PRBL_Name");
    }

    static String Tooltip_manifest() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "Tooltip_manifest");
    }

    private void Bundle() {
    }
}
