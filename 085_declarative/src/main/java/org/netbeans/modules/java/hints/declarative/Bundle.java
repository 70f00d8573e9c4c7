/*
 * Gives localized text by method call instead of by key string, each lookup going through NbBundle
 * for this package.
 */
package org.netbeans.modules.java.hints.declarative;

import org.openide.util.NbBundle;

class Bundle {

    /**
     * The argument fills placeholder {0} of the formatted message.
     */
    static String FIX_RemoveFromParent(Object arg1) {
        return NbBundle.getMessage(Bundle.class, "FIX_RemoveFromParent", arg1);
    }

    private void Bundle() {
    }
}
