/*
 * Returns localized text for this package: each static method passes its fixed key to
 * NbBundle.getMessage, which uses Bundle.class to find this package's resource bundle.
 */
package org.netbeans.modules.mobility.end2end;

class Bundle {

    static String CTL_SourceTabCaption() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_SourceTabCaption");
    }

    static String WSClientResolver() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "WSClientResolver");
    }

    private void Bundle() {
    }
}
