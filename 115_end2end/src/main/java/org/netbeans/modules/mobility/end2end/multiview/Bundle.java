/*
 * Supplies localized client and server tab captions: each static method fetches its fixed key from
 * this package's resource bundle through NbBundle.getMessage.
 */
package org.netbeans.modules.mobility.end2end.multiview;

class Bundle {

    static String CTL_ClientTabCaption() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_ClientTabCaption");
    }

    static String CTL_ServerTabCaption() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_ServerTabCaption");
    }

    private void Bundle() {
    }
}
