package org.netbeans.modules.debugger.jpda.jsui.frames.models;

import org.openide.util.NbBundle;

/**
 * Each key must exist in this package's Bundle.properties, or lookup throws
 * MissingResourceException.
 */
class Bundle {

    static String LBL_DisplayAllJavaFrames() {
        String ret = NbBundle.getMessage(Bundle.class, "LBL_DisplayAllJavaFrames");
        return ret;
    }

    static String MSG_NoSourceInfo() {
        String ret = NbBundle.getMessage(Bundle.class, "MSG_NoSourceInfo");
        return ret;
    }

    private Bundle() {
    }
}
