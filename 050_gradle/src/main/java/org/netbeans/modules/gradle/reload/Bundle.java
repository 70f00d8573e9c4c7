/*
 * Static lookups of localized reload messages; each method passes its own name as the key to
 * NbBundle, which formats the arguments into that message's placeholders in order.
 */
package org.netbeans.modules.gradle.reload;

import org.openide.util.NbBundle;

class Bundle {

    static String ERROR_NeedOnlineOperation(Object projectName) {
        return NbBundle.getMessage(Bundle.class, "ERROR_NeedOnlineOperation", projectName);
    }

    static String ERROR_Project_Out_Of_Sync(Object numberOfFiles) {
        return NbBundle.getMessage(Bundle.class, "ERROR_Project_Out_Of_Sync", numberOfFiles);
    }

    /**
     * The key string must match the bundle entry character for character; projectName fills the
     * first placeholder and errorMessage the second.
     */
    static String ERRROR_ProjectNotLoadable(Object projectName, Object errorMessage) {
        return NbBundle.getMessage(Bundle.class, "ERRROR_ProjectNotLoadable", projectName, errorMessage);
    }

    static String TEXT_RefreshProject(Object projectName) {
        return NbBundle.getMessage(Bundle.class, "TEXT_RefreshProject", projectName);
    }

    private Bundle() {
    }
}
