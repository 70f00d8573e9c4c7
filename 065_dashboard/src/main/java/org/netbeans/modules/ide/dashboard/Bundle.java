/*
 * Gives typed access to this package's localized texts: every method passes a key matching its own
 * name to NbBundle.getMessage, and Bundle.class tells NbBundle which package's bundle to read. The
 * methods hold no state, share nothing and can be called in any order.
 */
package org.netbeans.modules.ide.dashboard;

import org.openide.util.NbBundle;

/**
 * Helper class that provides strongly typed accessor methods for the
 * localized messages of this package's bundle.
 */
class Bundle {

    /**
     * Every accessor is static, so the class serves only as a namespace for them.
     */
    private Bundle() {
        // Prevent instantiation
    }

    /**
     * The key string must stay identical to the entry in the bundle file; if the key is missing,
     * NbBundle.getMessage throws MissingResourceException rather than returning null, so a renamed
     * key fails at the call site.
     */
    static String LBL_AdvancedLAFPanel() {
        return NbBundle.getMessage(Bundle.class, "LBL_AdvancedLAFPanel");
    }

    static String LBL_BlogLink() {
        return NbBundle.getMessage(Bundle.class, "LBL_BlogLink");
    }

    static String LBL_CheckForUpdates() {
        return NbBundle.getMessage(Bundle.class, "LBL_CheckForUpdates");
    }

    static String LBL_CommunityLink() {
        return NbBundle.getMessage(Bundle.class, "LBL_CommunityLink");
    }

    static String LBL_DarkLaf() {
        return NbBundle.getMessage(Bundle.class, "LBL_DarkLaf");
    }

    static String LBL_DefaultLaf() {
        return NbBundle.getMessage(Bundle.class, "LBL_DefaultLaf");
    }

    static String LBL_InstallPlugins() {
        return NbBundle.getMessage(Bundle.class, "LBL_InstallPlugins");
    }

    static String LBL_OnlineLinks() {
        return NbBundle.getMessage(Bundle.class, "LBL_OnlineLinks");
    }

    static String LBL_ShowOnStartup() {
        return NbBundle.getMessage(Bundle.class, "LBL_ShowOnStartup");
    }

    static String LBL_ShowShortcuts() {
        return NbBundle.getMessage(Bundle.class, "LBL_ShowShortcuts");
    }

    static String LBL_WebsiteLink() {
        return NbBundle.getMessage(Bundle.class, "LBL_WebsiteLink");
    }

    /**
     * STATUS_ keys share their feature names with LBL_ keys, but each is looked up under its own
     * key and can be changed independently.
     */
    static String STATUS_AdvancedLAFPanel() {
        return NbBundle.getMessage(Bundle.class, "STATUS_AdvancedLAFPanel");
    }

    static String STATUS_CheckForUpdates() {
        return NbBundle.getMessage(Bundle.class, "STATUS_CheckForUpdates");
    }

    static String STATUS_InstallPlugins() {
        return NbBundle.getMessage(Bundle.class, "STATUS_InstallPlugins");
    }

    static String STATUS_ShowOnStartup() {
        return NbBundle.getMessage(Bundle.class, "STATUS_ShowOnStartup");
    }

    static String STATUS_ShowShortcuts() {
        return NbBundle.getMessage(Bundle.class, "STATUS_ShowShortcuts");
    }

    static String TITLE_Appearance() {
        return NbBundle.getMessage(Bundle.class, "TITLE_Appearance");
    }

    static String TITLE_Help() {
        return NbBundle.getMessage(Bundle.class, "TITLE_Help");
    }

    static String TITLE_Plugins() {
        return NbBundle.getMessage(Bundle.class, "TITLE_Plugins");
    }

    /**
     * TITLE_RestartIDE and TXT_RestartIDE are separate entries, so the title and the body text of
     * the restart message are edited apart.
     */
    static String TITLE_RestartIDE() {
        return NbBundle.getMessage(Bundle.class, "TITLE_RestartIDE");
    }

    static String TXT_AdvancedLAF() {
        return NbBundle.getMessage(Bundle.class, "TXT_AdvancedLAF");
    }

    static String TXT_Appearance() {
        return NbBundle.getMessage(Bundle.class, "TXT_Appearance");
    }

    static String TXT_Features() {
        return NbBundle.getMessage(Bundle.class, "TXT_Features");
    }

    static String TXT_Plugins() {
        return NbBundle.getMessage(Bundle.class, "TXT_Plugins");
    }

    static String TXT_RequiresRestart() {
        return NbBundle.getMessage(Bundle.class, "TXT_RequiresRestart");
    }

    static String TXT_RestartIDE() {
        return NbBundle.getMessage(Bundle.class, "TXT_RestartIDE");
    }

    /**
     * Link targets come from the bundle like any label, so changing a URL means editing its bundle
     * entry, not this method.
     */
    static String URL_BlogLink() {
        return NbBundle.getMessage(Bundle.class, "URL_BlogLink");
    }

    static String URL_CommunityLink() {
        return NbBundle.getMessage(Bundle.class, "URL_CommunityLink");
    }

    static String URL_WebsiteLink() {
        return NbBundle.getMessage(Bundle.class, "URL_WebsiteLink");
    }

}
