package org.netbeans.modules.componentinstaller.utils;

import java.text.MessageFormat;

/**
 * String helpers: message formatting and the '&amp;' mnemonic marker of labels.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Fills the {0}, {1}... placeholders of the message. */
    public static String format(String message, Object... arguments) {
        return MessageFormat.format(message, arguments);
    }

    /** "&amp;Browse..." gives "Browse...". */
    public static String stripMnemonic(String text) {
        int i = text.indexOf('&');
        return i < 0 ? text : text.substring(0, i) + text.substring(i + 1);
    }

    /** "&amp;Browse..." gives 'B'; a text without the marker gives 0. */
    public static char fetchMnemonic(String text) {
        int i = text.indexOf('&');
        return (i < 0 || i + 1 >= text.length()) ? 0 : text.charAt(i + 1);
    }
}
