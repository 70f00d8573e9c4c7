/*
 * Supplies localized UI strings for the debugger models package, each static accessor looking up
 * one fixed key in this package's resource bundle through NbBundle.
 */
package org.netbeans.modules.debugger.jpda.ui.models;

import org.openide.util.NbBundle;

class Bundle {

    static String CTL_ActivateAllBreakpoints() {
        return NbBundle.getMessage(Bundle.class, "CTL_ActivateAllBreakpoints");
    }

    static String CTL_DeactivateAllBreakpoints() {
        return NbBundle.getMessage(Bundle.class, "CTL_DeactivateAllBreakpoints");
    }

    static String BTN_SaveValueToFile() {
        return NbBundle.getMessage(Bundle.class, "BTN_SaveValueToFile");
    }

    static String DLG_SaveToFile() {
        return NbBundle.getMessage(Bundle.class, "DLG_SaveToFile");
    }

    /**
     * The two arguments fill the message's format placeholders in order, displayed count first,
     * then total length.
     */
    static String MSG_TooLargeString(Object number_of_displayed_characters_, Object total_number_of_characters_in_the_string_) {
        return NbBundle.getMessage(Bundle.class, "MSG_TooLargeString", number_of_displayed_characters_, total_number_of_characters_in_the_string_);
    }

    private void Bundle() {
    }
}
