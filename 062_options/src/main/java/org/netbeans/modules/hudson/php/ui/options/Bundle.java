/*
 * Supplies localized labels and texts for the Hudson PHP options UI. Each static method passes a
 * fixed key to NbBundle.getMessage, which looks the message up in the package's Bundle resource
 * bundle and fills any placeholders from the arguments. A key absent from the bundle makes the
 * call throw MissingResourceException.
 */
package org.netbeans.modules.hudson.php.ui.options;

import org.openide.util.NbBundle;

class Bundle {
    /**
     * The path separator is formatted into the message's first placeholder, {0}.
     */
    static String LBL_JobConfigHint(Object pathSeparator) {
        return NbBundle.getMessage(Bundle.class, "LBL_JobConfigHint", pathSeparator);
    }
    static String LBL_NoPpwScriptsFound() {
        return NbBundle.getMessage(Bundle.class, "LBL_NoPpwScriptsFound");
    }
    /**
     * The arguments fill placeholders in order: the short script name goes into {0} and the long
     * name into {1}.
     */
    static String LBL_PpwHint(Object shortScriptName, Object longScriptName) {
        return NbBundle.getMessage(Bundle.class, "LBL_PpwHint", shortScriptName, longScriptName);
    }
    static String LBL_PpwScripts() {
        return NbBundle.getMessage(Bundle.class, "LBL_PpwScripts");
    }
    static String LBL_PpwScriptsPleaseWaitPart() {
        return NbBundle.getMessage(Bundle.class, "LBL_PpwScriptsPleaseWaitPart");
    }
    static String LBL_PpwScriptsTitle() {
        return NbBundle.getMessage(Bundle.class, "LBL_PpwScriptsTitle");
    }
    static String LBL_SelectJobConfig() {
        return NbBundle.getMessage(Bundle.class, "LBL_SelectJobConfig");
    }
    static String LBL_SelectPpw() {
        return NbBundle.getMessage(Bundle.class, "LBL_SelectPpw");
    }
    /**
     * The key is spelled "Desciption", so the bundle entry must use that same spelling for the
     * lookup to succeed.
     */
    static String TXT_JobConfigDesciption() {
        return NbBundle.getMessage(Bundle.class, "TXT_JobConfigDesciption");
    }
    static String TXT_JobConfigNote() {
        return NbBundle.getMessage(Bundle.class, "TXT_JobConfigNote");
    }
    static String TXT_PpwNote() {
        return NbBundle.getMessage(Bundle.class, "TXT_PpwNote");
    }
    private void Bundle() {}
}
