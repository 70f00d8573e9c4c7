/*
 * Returns localized messages, looked up by key through NbBundle in the resource bundle beside this
 * class.
 */
package org.netbeans.modules.debugger.jpda.jsui.frames.models;

import org.openide.util.NbBundle;

class Bundle {

    static String LBL_DisplayAllJavaFrames() {
        return NbBundle.getMessage(Bundle.class, "LBL_DisplayAllJavaFrames");
    }

    static String MSG_NoSourceInfo() {
        return NbBundle.getMessage(Bundle.class, "MSG_NoSourceInfo");
    }

    /**
     * Private so the class is never instantiated.
     */
    private Bundle() {
    }
}
