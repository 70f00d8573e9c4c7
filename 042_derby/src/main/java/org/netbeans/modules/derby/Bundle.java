/*
 * Supplies localized text for confirming a database deletion, read through NbBundle from this
 * class's package resources.
 */
package org.netbeans.modules.derby;

class Bundle {
    
    static String MSG_Confirm_DB_Delete(Object Database_name) {
        // The name fills the pattern's first placeholder.
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_Confirm_DB_Delete", Database_name);
    }

    static String MSG_Confirm_DB_Delete_Title() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_Confirm_DB_Delete_Title");
    }

    private void Bundle() {
    }
}
