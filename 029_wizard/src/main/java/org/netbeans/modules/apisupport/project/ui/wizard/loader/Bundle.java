package org.netbeans.modules.apisupport.project.ui.wizard.loader;

import org.openide.util.NbBundle;

/**
 * Defines accessors for all messages in the bundle.
 */
class Bundle {

    /** Message for empty string after slash. */
    static String MSG_Empty_String_After_Slash(Object mime_type) {
        // Each MSG_ accessor passes the mime type as argument {0} to MessageFormat, so quotes and
        // braces in these messages follow MessageFormat escaping rules.
        return NbBundle.getMessage(Bundle.class, "MSG_Empty_String_After_Slash", mime_type);
    }

    /** Message for invalid mime type. */
    static String MSG_Invalid_MimeType(Object mime_type) {
        return NbBundle.getMessage(Bundle.class, "MSG_Invalid_MimeType", mime_type);
    }

    /** Message for mime type not containing slash. */
    static String MSG_Mime_Not_Contain_Slash(Object mime_type) {
        return NbBundle.getMessage(Bundle.class, "MSG_Mime_Not_Contain_Slash", mime_type);
    }

    /** Message for mime type with more than one slash. */
    static String MSG_More_Slashes(Object mime_type) {
        return NbBundle.getMessage(Bundle.class, "MSG_More_Slashes", mime_type);
    }

    /** Message for mime type with more than one successive slashes. */
    static String MSG_More_Successive_Slashes(Object mime_type) {
        return NbBundle.getMessage(Bundle.class, "MSG_More_Successive_Slashes", mime_type);
    }

    /**
     * With no argument, the message is returned as stored, without MessageFormat substitution.
     */
    static String template_loader() {
        return NbBundle.getMessage(Bundle.class, "template_loader");
    }

    private void Bundle() {}
}
