/*
 * Supplies the localized labels for creating and managing tags, in a main-menu and a popup-menu
 * form, and each static method fetches one key through NbBundle.
 */
package org.netbeans.modules.mercurial.remote.ui.tag;

import org.openide.util.NbBundle;

class Bundle {

    private void Bundle() {
    }

    /**
     * @return the value of CTL_MenuItem_CreateTag
     */
    static String CTL_MenuItem_CreateTag() {
        // NbBundle.getMessage reads Bundle.properties from this class's package, picks the current
        // locale's variant, and throws MissingResourceException if the key is absent.
        return NbBundle.getMessage(Bundle.class, "CTL_MenuItem_CreateTag");
    }

    /**
     * @return the value of CTL_PopupMenuItem_CreateTag
     */
    static String CTL_PopupMenuItem_CreateTag() {
        return NbBundle.getMessage(Bundle.class, "CTL_PopupMenuItem_CreateTag");
    }

    static String CTL_MenuItem_ManageTags() {
        return NbBundle.getMessage(Bundle.class, "CTL_MenuItem_ManageTags");
    }

    static String CTL_PopupMenuItem_ManageTags() {
        return NbBundle.getMessage(Bundle.class, "CTL_PopupMenuItem_ManageTags");
    }
    
}
