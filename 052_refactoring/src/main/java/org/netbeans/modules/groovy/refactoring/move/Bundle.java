/*
 * Looks up localized move-refactoring labels through NbBundle, each method reading the key that
 * matches its own name from this package's bundle.
 */
package org.netbeans.modules.groovy.refactoring.move;

import org.openide.util.NbBundle;

class Bundle {

    static String LBL_Move() {
        return NbBundle.getMessage(Bundle.class, "LBL_Move");
    }

    /**
     * className is formatted into the message's {0} placeholder.
     */
    static String LBL_MoveClassNamed(Object className) {
        return NbBundle.getMessage(Bundle.class, "LBL_MoveClassNamed",
                                   className);
    }

    static String LBL_Move_Descr() {
        return NbBundle.getMessage(Bundle.class, "LBL_Move_Descr");
    }

    private void Bundle() {
    }
}
