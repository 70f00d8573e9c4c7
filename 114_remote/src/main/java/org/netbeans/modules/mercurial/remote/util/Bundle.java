/*
 * Supplies two localized warning texts, one keyed for commit and one for merge, and each static
 * method reads its key from this package's resource bundle through NbBundle on every call.
 */
package org.netbeans.modules.mercurial.remote.util;

import org.openide.util.NbBundle;

class Bundle {

    private void Bundle() {
    }

    /**
     * @return the value of MSG_WARN_UPDATE_COMMIT_TEXT
     */
    static String MSG_WARN_UPDATE_COMMIT_TEXT() {
        return NbBundle.getMessage(Bundle.class, "MSG_WARN_UPDATE_COMMIT_TEXT");
    }

    /**
     * @return the value of MSG_WARN_UPDATE_MERGE_TEXT
     */
    static String MSG_WARN_UPDATE_MERGE_TEXT() {
        return NbBundle.getMessage(Bundle.class, "MSG_WARN_UPDATE_MERGE_TEXT");
    }

}
