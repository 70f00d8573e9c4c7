// Stand-in for the emulator SDK's skin creator's UI texts: only the members this project calls.
package com.oracle.jme.skincreator.ui;

import java.util.ResourceBundle;

public final class UIUtils {

    private UIUtils() {
    }

    /** The text of the key in the skin creator's Bundle.properties. */
    public static String getUIString(String key) {
        return ResourceBundle.getBundle("com.oracle.jme.skincreator.ui.Bundle").getString(key);
    }
}
