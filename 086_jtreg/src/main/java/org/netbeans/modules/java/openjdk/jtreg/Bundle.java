/*
 * Static helpers that return localized strings for this package, each looking up one fixed key
 * with NbBundle.getMessage, which finds the resource bundle through the package of Bundle.class.
 * The display names, descriptions, error texts and fix labels they return are all read at call
 * time, so callers get text in the current locale.
 */
package org.netbeans.modules.java.openjdk.jtreg;

import org.openide.util.NbBundle;

class Bundle {

    /**
     * A key absent from the bundle makes NbBundle.getMessage throw a MissingResourceException
     * instead of returning null, so each key here must stay in step with the bundle's entries.
     */
    static String DESC_MissingRefOutputHint() {
        return NbBundle.getMessage(Bundle.class, "DESC_MissingRefOutputHint");
    }

    static String DESC_ModulesHint() {
        return NbBundle.getMessage(Bundle.class, "DESC_ModulesHint");
    }

    static String DESC_ReDebug() {
        return NbBundle.getMessage(Bundle.class, "DESC_ReDebug");
    }

    static String DESC_ReRun() {
        return NbBundle.getMessage(Bundle.class, "DESC_ReRun");
    }

    static String DESC_Stop() {
        return NbBundle.getMessage(Bundle.class, "DESC_Stop");
    }

    static String DESC_TagOrderHint() {
        return NbBundle.getMessage(Bundle.class, "DESC_TagOrderHint");
    }

    /**
     * The argument is passed to the message as its first parameter, so a pattern such as
     * "Debugging {0}" with "Foo.java" yields "Debugging Foo.java".
     */
    static String DN_Debugging(java.lang.Object simple_file_name) {
        return NbBundle.getMessage(Bundle.class, "DN_Debugging", simple_file_name);
    }

    static String DN_MissingRefOutputHint() {
        return NbBundle.getMessage(Bundle.class, "DN_MissingRefOutputHint");
    }

    static String DN_ModulesHint() {
        return NbBundle.getMessage(Bundle.class, "DN_ModulesHint");
    }

    /**
     * Formats the same way as DN_Debugging, using the "DN_Running" pattern.
     */
    static String DN_Running(java.lang.Object simple_file_name) {
        return NbBundle.getMessage(Bundle.class, "DN_Running", simple_file_name);
    }

    static String DN_TagOrderHint() {
        return NbBundle.getMessage(Bundle.class, "DN_TagOrderHint");
    }

    static String ERR_ModulesHint() {
        return NbBundle.getMessage(Bundle.class, "ERR_ModulesHint");
    }

    static String ERR_NoRef() {
        return NbBundle.getMessage(Bundle.class, "ERR_NoRef");
    }

    static String ERR_RefFileMissing() {
        return NbBundle.getMessage(Bundle.class, "ERR_RefFileMissing");
    }

    static String ERR_TagOrderHint() {
        return NbBundle.getMessage(Bundle.class, "ERR_TagOrderHint");
    }

    static String FIX_AddRefOutput() {
        return NbBundle.getMessage(Bundle.class, "FIX_AddRefOutput");
    }

    static String FIX_CreateRefOutput() {
        return NbBundle.getMessage(Bundle.class, "FIX_CreateRefOutput");
    }

    static String FIX_ModulesHint() {
        return NbBundle.getMessage(Bundle.class, "FIX_ModulesHint");
    }

    static String FIX_TagOrderHint() {
        return NbBundle.getMessage(Bundle.class, "FIX_TagOrderHint");
    }

    static String LBL_NoJTReg() {
        return NbBundle.getMessage(Bundle.class, "LBL_NoJTReg");
    }

    static String TITLE_NoJTReg() {
        return NbBundle.getMessage(Bundle.class, "TITLE_NoJTReg");
    }

    /**
     * The private constructor keeps the class from being instantiated, since all its members are
     * static.
     */
    private Bundle() {
    }
}
