/*
 * Returns localized strings by looking up fixed keys with NbBundle in the resource bundle located
 * beside this class.
 */
package org.netbeans.modules.gradle.htmlui;

class Bundle {

    static String LBL_FrontendApplicationProject() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "LBL_FrontendApplicationProject");
    }
    static String MSG_HtmlJavaPages() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_HtmlJavaPages");
    }
    /**
     * The method name uses an underscore, but the key looked up contains a dot.
     */
    static String template_htmlUIProject() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "template.htmlUIProject");
    }
    /**
     * A private constructor means no instances exist, so the accessors are only used statically.
     */
    private Bundle() {}
}
