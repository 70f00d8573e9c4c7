/*
 * Each static method looks up one fixed key in this package's NbBundle resources and returns the
 * localized text, with any arguments formatted into it.
 */
package org.netbeans.modules.hudson.mercurial;

import org.openide.util.NbBundle;

/** Localized messages for this package. */
class Bundle {
    /**
     * Both arguments are passed to the message pattern for the title key.
     */
    static String MercurialHyperlink_title(Object arg0, Object arg1) {
        return NbBundle.getMessage(Bundle.class, "MercurialHyperlink.title", arg0, arg1);
    }

    static String error_repo_in_parent() {
        return NbBundle.getMessage(Bundle.class, "error.repo.in.parent");
    }

    static String warning_local_repo(Object arg0) {
        return NbBundle.getMessage(Bundle.class, "warning.local_repo", arg0);
    }

    private void Bundle() {}
}
