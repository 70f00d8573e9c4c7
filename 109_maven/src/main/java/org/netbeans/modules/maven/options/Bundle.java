/*
 * Supplies localized labels and messages for the Maven options package. Each static method looks
 * up one fixed key in this package's resource bundle through NbBundle.getMessage with
 * Bundle.class, so the text follows the current locale, and a key absent from the bundle fails
 * when the method is called.
 */
package org.netbeans.modules.maven.options;

import org.openide.util.NbBundle;

class Bundle {

    static String CAT_Appearance() {
        return NbBundle.getMessage(Bundle.class, "CAT_Appearance");
    }

    static String CAT_Dependencies() {
        return NbBundle.getMessage(Bundle.class, "CAT_Dependencies");
    }

    static String CAT_Execution() {
        return NbBundle.getMessage(Bundle.class, "CAT_Execution");
    }

    static String CAT_Index() {
        return NbBundle.getMessage(Bundle.class, "CAT_Index");
    }

    /**
     * The given value replaces placeholder {0} of the text when the message is formatted.
     */
    static String LBL_Global_selection(Object global_maven_selection) {
        return NbBundle.getMessage(Bundle.class, "LBL_Global_selection", global_maven_selection);
    }

    static String LBL_GroupMaven() {
        return NbBundle.getMessage(Bundle.class, "LBL_GroupMaven");
    }

    static String MAVEN_RUNTIME_Browse() {
        return NbBundle.getMessage(Bundle.class, "MAVEN_RUNTIME_Browse");
    }

    static String MAVEN_RUNTIME_Bundled() {
        return NbBundle.getMessage(Bundle.class, "MAVEN_RUNTIME_Bundled");
    }

    static String MAVEN_RUNTIME_External(Object external_maven) {
        return NbBundle.getMessage(Bundle.class, "MAVEN_RUNTIME_External", external_maven);
    }

    /**
     * Same pattern as the other one-argument methods: the proxy host is placed into {0}.
     */
    static String MSG_unset_proxy(Object proxy_host) {
        return NbBundle.getMessage(Bundle.class, "MSG_unset_proxy", proxy_host);
    }

    static String TITLE_unset_proxy() {
        return NbBundle.getMessage(Bundle.class, "TITLE_unset_proxy");
    }

    private void Bundle() {}

}
