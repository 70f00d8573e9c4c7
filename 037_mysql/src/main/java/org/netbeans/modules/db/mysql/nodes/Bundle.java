package org.netbeans.modules.db.mysql.nodes;

import org.openide.util.NbBundle;

class Bundle {

    /**
     * Database_name is passed to MessageFormat as argument {0}, so a literal apostrophe in the
     * pattern must be doubled.
     */
    static String MSG_Confirm_DB_Delete(Object Database_name) {
        //<editor-fold defaultstate="collapsed" desc="Get the value for key = MSG_Confirm_DB_Delete and the value is passed in default locale">
        String result = NbBundle.getMessage(Bundle.class, "MSG_Confirm_DB_Delete", Database_name);
        //</editor-fold>
        return result;
    }

    static String MSG_Confirm_DB_Delete_Title() {
        //<editor-fold defaultstate="collapsed" desc="Get the value for key = MSG_Confirm_DB_Delete_Title in default locale">
        String result = NbBundle.getMessage(Bundle.class, "MSG_Confirm_DB_Delete_Title");
        //</editor-fold>
        return result;
    }

    private void Bundle() {
    }
}
