package org.netbeans.modules.editor.global.format;

/**
 * Each accessor looks up its key in the Bundle properties of this package, found through
 * Bundle.class, so the method names and keys must match entries there; a key that is missing makes
 * NbBundle throw MissingResourceException when called.
 */
class Bundle {
    /**
     * Private, so the class only holds static lookups.
     */
    private Bundle() {
    }

    /**
     * Localized "Cancel" button text.
     */
    static String BTN_Cancel() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "BTN_Cancel");
    }

    /**
     * Localized "OK" button text.
     */
    static String BTN_OK() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "BTN_OK");
    }

    /**
     * Localized "Reformat" caption.
     */
    static String CAP_Reformat() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CAP_Reformat");
    }

    /**
     * Localized "Bulk Formatting" label text.
     */
    static String LBL_BulkFormatting() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "LBL_BulkFormatting");
    }

    /**
     * Localized "Formatting" label, filled in with the given argument.
     */
    static String LBL_Formatting(Object arg) {
        // The argument is formatted into the message's {0} placeholder by MessageFormat.
        return org.openide.util.NbBundle.getMessage(Bundle.class, "LBL_Formatting", arg);
    }

    /**
     * Localized "Formatting in progress" label text.
     */
    static String LBL_FormattingInProgress() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "LBL_FormattingInProgress");
    }

    /**
     * Localized formatting question label text.
     */
    static String LBL_FormattingQuestion() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "LBL_FormattingQuestion");
    }

    /**
     * Localized "Preparing" label.
     */
    static String LBL_Preparing() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "LBL_Preparing");
    }
}
