package org.netbeans.modules.project.libraries.ui;

import org.openide.util.NbBundle;

class Bundle {

    private void Bundle() {
    }

    /**
     * @return the value of AD_Libraries
     */
    static String AD_Libraries() {
        return NbBundle.getMessage(Bundle.class, "AD_Libraries");
    }

    /**
     * @return the value of CTL_CreateLibrary
     */
    static String CTL_CreateLibrary() {
        return NbBundle.getMessage(Bundle.class, "CTL_CreateLibrary");
    }

    /**
     * @return the value of CTL_LibrariesManager
     */
    static String CTL_LibrariesManager() {
        return NbBundle.getMessage(Bundle.class, "CTL_LibrariesManager");
    }

    /**
     * @param library_name the library name inserted into the message
     * @return the value of ERR_ExistingName
     */
    static String ERR_ExistingName(Object library_name) {
        // The name fills the first MessageFormat placeholder of the message, so single quotes in
        // that text must be escaped as MessageFormat requires.
        return NbBundle.getMessage(Bundle.class, "ERR_ExistingName", library_name);
    }

    /**
     * @return the value of ERR_InvalidName
     */
    static String ERR_InvalidName() {
        return NbBundle.getMessage(Bundle.class, "ERR_InvalidName");
    }

    /**
     * @return the value of LABEL_Global_Libraries
     */
    static String LABEL_Global_Libraries() {
        return NbBundle.getMessage(Bundle.class, "LABEL_Global_Libraries");
    }

    /**
     * @return the value of TXT_LibrariesManager
     */
    static String TXT_LibrariesManager() {
        // This reads this package's bundle, not the API package's bundle that has the same key, so
        // the two texts can differ.
        return NbBundle.getMessage(Bundle.class, "TXT_LibrariesManager");
    }

}
