/*
 * Static methods return localized texts, each looked up through NbBundle under a key equal to the
 * method name, in the resource bundle of this class's package.
 */
package org.netbeans.modules.javafx2.scenebuilder;

import org.openide.util.NbBundle;

class Bundle {
    static String LBL_SceneBuilder_Out() {
        return NbBundle.getMessage(Bundle.class, "LBL_SceneBuilder_Out");
    }

    /**
     * The path argument fills the message's first placeholder.
     */
    static String LOG_HOME_INVALID(Object sceneBuilderHomePath) {
        return NbBundle.getMessage(Bundle.class, "LOG_HOME_INVALID", sceneBuilderHomePath);
    }

    static String LOG_NO_HOME() {
        return NbBundle.getMessage(Bundle.class, "LOG_NO_HOME");
    }

    private void Bundle() {
    }
}
