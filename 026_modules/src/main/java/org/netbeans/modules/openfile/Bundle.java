/*
 * Fetches localized strings through NbBundle; each static method resolves one fixed key, with no
 * arguments, against the message bundle that belongs to this class.
 */
package org.netbeans.modules.openfile;

class Bundle {

    static String EXC_MissingArgOpen() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "EXC_MissingArgOpen");
    }

    static String MSG_OpenOptionDescription() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_OpenOptionDescription");
    }

    static String MSG_OpenOptionDisplayName() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_OpenOptionDisplayName");
    }

    private void Bundle() {
    }
}
