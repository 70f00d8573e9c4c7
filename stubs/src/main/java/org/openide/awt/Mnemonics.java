// Stand-in for the IDE platform's Mnemonics: only the members this project calls.
package org.openide.awt;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/** Sets a text whose '&' marks the mnemonic character. */
public final class Mnemonics {

    private Mnemonics() {
    }

    public static void setLocalizedText(AbstractButton item, String text) {
        int i = mnemonicIndex(text);
        item.setText(strip(text, i));
        if (i >= 0) {
            item.setMnemonic(text.charAt(i + 1));
            item.setDisplayedMnemonicIndex(i);
        }
    }

    public static void setLocalizedText(JLabel item, String text) {
        int i = mnemonicIndex(text);
        item.setText(strip(text, i));
        if (i >= 0) {
            item.setDisplayedMnemonic(text.charAt(i + 1));
            item.setDisplayedMnemonicIndex(i);
        }
    }

    /**
     * Any '&' followed by a character other than a space or another '&' counts here, even in text
     * starting with "<html>". The platform's Mnemonics skips an '&' that begins an HTML entity
     * such as "&amp;" in such text.
     */
    private static int mnemonicIndex(String text) {
        if (text == null) {
            return -1;
        }
        int i = text.indexOf('&');
        while (i >= 0 && i + 1 < text.length()) {
            if (text.charAt(i + 1) != ' ' && text.charAt(i + 1) != '&') {
                return i;
            }
            i = text.indexOf('&', i + 2);
        }
        return -1;
    }

    private static String strip(String text, int i) {
        return i < 0 ? text : text.substring(0, i) + text.substring(i + 1);
    }
}
