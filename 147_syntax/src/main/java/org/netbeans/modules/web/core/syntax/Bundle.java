/*
 * Supplies one localized message text, looked up through NbBundle.
 */
package org.netbeans.modules.web.core.syntax;

class Bundle {

    static String MSG_source_not_found() {
        // The key is looked up in the resource bundle of Bundle's own package.
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_source_not_found");
    }

    private void Bundle() {
    }
}
