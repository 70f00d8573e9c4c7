/*
 * Looks up localized Groovy wizard strings by key through NetBeans NbBundle, each accessor passing
 * this class so lookup resolves against this package's resource bundle.
 */
package org.netbeans.modules.groovy.support.wizard.impl;

import org.openide.util.NbBundle;

class Bundle {
    static String LBL_DisplayName_GroovyClass() {
        return NbBundle.getMessage(Bundle.class, "LBL_DisplayName_GroovyClass");
    }
    static String LBL_DisplayName_GroovyScript() {
        return NbBundle.getMessage(Bundle.class, "LBL_DisplayName_GroovyScript");
    }
    static String junitlib_confirm_text() {
        return NbBundle.getMessage(Bundle.class, "junitlib_confirm_text");
    }
    static String junitlib_confirm_title() {
        return NbBundle.getMessage(Bundle.class, "junitlib_confirm_title");
    }
    static String junitlib_confirm_accept() {
        return NbBundle.getMessage(Bundle.class, "junitlib_confirm_accept");
    }
    /**
     * The private constructor keeps the class from being instantiated, so it is used only through
     * its static accessors.
     */
    private Bundle() {}
}
