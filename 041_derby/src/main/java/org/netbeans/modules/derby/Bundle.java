/*
 * Returns localized text from this package's resource bundle through NbBundle, each method reading
 * the key that matches its own name.
 */
package org.netbeans.modules.derby;

import org.openide.util.NbBundle;

class Bundle {
    static String TTL_SecurityBug() {
        return NbBundle.getMessage(Bundle.class, "TTL_SecurityBug");
    }

    /**
     * The database name is passed to NbBundle as the argument for the message's first placeholder.
     */
    static String MSG_Confirm_DB_Delete(Object Database_name) {
        return NbBundle.getMessage(Bundle.class, "MSG_Confirm_DB_Delete", Database_name);
    }

    static String MSG_Confirm_DB_Delete_Title() {return NbBundle.getMessage(Bundle.class, "MSG_Confirm_DB_Delete_Title");}

    private void Bundle() {}
}
