package org.netbeans.modules.apisupport.project.ui.wizard.html;

/**
 * Defines accessors for all messages in the bundle.
 */
class Bundle {

    static String template_html() {
        // Looked up on each call; a missing key throws MissingResourceException.
        return org.openide.util.NbBundle.getMessage(Bundle.class, "template_html");
    }

    private void Bundle() {}
}
