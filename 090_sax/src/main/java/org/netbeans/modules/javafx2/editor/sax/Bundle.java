/*
 * Looks up localized error texts and token display names through NbBundle, using keys resolved
 * against this class's package resources, and formats any passed value into the message as its
 * first argument.
 */
package org.netbeans.modules.javafx2.editor.sax;

import org.openide.util.NbBundle;

class Bundle {

    static String ERR_UnexpectedEndOfFile() {
        return NbBundle.getMessage(Bundle.class, "ERR_UnexpectedEndOfFile");
    }

    /**
     * tagName is an Object, so whatever is passed is formatted by NbBundle's message formatting
     * rather than concatenated.
     */
    static String ERR_elementNotClosed(Object tagName) {
        return NbBundle.getMessage(Bundle.class, "ERR_elementNotClosed", tagName);
    }

    static String ERR_tagNotTerminated(Object tagName) {
        return NbBundle.getMessage(Bundle.class, "ERR_tagNotTerminated", tagName);
    }

    static String ERR_unexpectedTag(Object tagName) {
        return NbBundle.getMessage(Bundle.class, "ERR_unexpectedTag", tagName);
    }

    static String ERR_unexpectedToken(Object tokenText) {
        return NbBundle.getMessage(Bundle.class, "ERR_unexpectedToken", tokenText);
    }

    /**
     * Each of these takes no argument and returns the stored text unformatted.
     */
    static String TOKEN_newline() {
        return NbBundle.getMessage(Bundle.class, "TOKEN_newline");
    }

    static String TOKEN_tab() {
        return NbBundle.getMessage(Bundle.class, "TOKEN_tab");
    }

    private void Bundle() {
    }
}
