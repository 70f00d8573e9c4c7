/*
 * Supplies localized display names, error texts, start messages and labels for the JUnit and JUnit
 * 4 actions and for the debug and rerun test labels. Each static method looks up one fixed key
 * with NbBundle.getMessage, so the text comes from the Bundle.properties resources in this
 * package, chosen for the current locale.
 */
package org.netbeans.modules.junit.ant.ui;

class Bundle {

    /**
     * A key missing from the properties makes the lookup throw MissingResourceException, so each
     * key here must stay in step with the resource file.
     */
    static String Action_display_name_junit() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "Action_display_name_junit");
    }

    static String Error_description_junit() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "Error_description_junit");
    }

    static String Error_display_name_junit() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "Error_display_name_junit");
    }

    static String Action_start_msg_junit() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "Action_start_msg_junit");
    }

    static String Action_display_name_junit4() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "Action_display_name_junit4");
    }

    static String Error_description_junit4() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "Error_description_junit4");
    }

    static String Error_display_name_junit4() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "Error_display_name_junit4");
    }

    static String Action_start_msg_junit4() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "Action_start_msg_junit4");
    }

    static String LBL_DebugTest() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "LBL_DebugTest");
    }

    static String LBL_RerunTest() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "LBL_RerunTest");
    }

    private void Bundle() {
    }
}
