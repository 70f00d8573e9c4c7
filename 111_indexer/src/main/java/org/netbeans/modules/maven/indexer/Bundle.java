/*
 * Returns localized indexer progress and error messages, each looked up by key through NbBundle in
 * the resource bundle for this class's package, with any argument substituted into the message.
 */
package org.netbeans.modules.maven.indexer;

import org.openide.util.NbBundle;

class Bundle {

    /**
     * The repository name is passed as an Object and substituted into the message's placeholder.
     */
    static String LBL_Transfer(Object repoName) {
        return NbBundle.getMessage(Bundle.class, "LBL_Transfer", repoName);
    }

    static String LBL_findIndexableDirs() {
        return NbBundle.getMessage(Bundle.class, "LBL_findIndexableDirs");
    }

    static String LBL_indexing_repo(Object repoName) {
        return NbBundle.getMessage(Bundle.class, "LBL_indexing_repo", repoName);
    }

    static String LBL_unpacking(Object repoName) {
        return NbBundle.getMessage(Bundle.class, "LBL_unpacking", repoName);
    }

    static String MSG_NoSpace(Object folderPath) {
        return NbBundle.getMessage(Bundle.class, "MSG_NoSpace", folderPath);
    }

    static String MSG_SeemsNoSpace(Object folderPath) {
        return NbBundle.getMessage(Bundle.class, "MSG_SeemsNoSpace", folderPath);
    }

    private void Bundle() {}
}
