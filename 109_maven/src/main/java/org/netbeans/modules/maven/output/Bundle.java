/*
 * Holds localized messages for the Maven output package. Each static method fetches its fixed key
 * from this package's bundle through NbBundle.getMessage.
 */
package org.netbeans.modules.maven.output;

import org.openide.util.NbBundle;

class Bundle {

    static String MSG_CannotFollowLink1() {
        return NbBundle.getMessage(Bundle.class, "MSG_CannotFollowLink1");
    }

    static String MSG_CannotFollowLink2() {
        return NbBundle.getMessage(Bundle.class, "MSG_CannotFollowLink2");
    }

    static String MSG_CannotFollowLink3() {
        return NbBundle.getMessage(Bundle.class, "MSG_CannotFollowLink3");
    }

    static String MSG_Dependency(Object groupId_artifactId) {
        return NbBundle.getMessage(Bundle.class, "MSG_Dependency", groupId_artifactId);
    }

    /**
     * The key keeps its dot while the method name uses an underscore, and the file name fills
     * placeholder {0}.
     */
    static String SiteOutputProcessor_not_found(Object file_name) {
        return NbBundle.getMessage(Bundle.class, "SiteOutputProcessor.not_found", file_name);
    }

    static String TXT_ChangeSettings() {
        return NbBundle.getMessage(Bundle.class, "TXT_ChangeSettings");
    }

    private void Bundle() {}

}
