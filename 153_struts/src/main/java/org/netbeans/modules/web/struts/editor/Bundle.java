/*
 * Builds localized user-facing messages by looking up keys in this package's resource bundle
 * through NbBundle, with each method's argument filled into the message's placeholder.
 */
package org.netbeans.modules.web.struts.editor;

import org.openide.util.NbBundle;

class Bundle {

    static String lbl_class_not_found(Object className) {
        return NbBundle.getMessage(Bundle.class, "lbl.class.not.found", className);        
    }

    static String lbl_goto_formbean_not_found(Object formBeanName) {
        return NbBundle.getMessage(Bundle.class, "lbl.goto.formbean.not.found", formBeanName);        
    }

    static String lbl_goto_source_not_found(Object sourceName) {
        return NbBundle.getMessage(Bundle.class, "lbl.goto.source.not.found", sourceName);        
    }

    /**
     * Passes no arguments, so the bundle text is returned without any placeholder substitution.
     */
    static String title_go_to_class_action() {
        return NbBundle.getMessage(Bundle.class, "title.go.to.class.action");        
    }

    private void Bundle() {
    }
}
