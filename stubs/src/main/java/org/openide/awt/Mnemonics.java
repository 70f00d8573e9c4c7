// Stand-in for the IDE platform's Mnemonics: only the members this project calls.
package org.openide.awt;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/** Sets a text whose '&amp;' marks the mnemonic character ("&amp;Next" shows "Next" with mnemonic N). */
public final class Mnemonics {

    private Mnemonics() {
    }

    public static void setLocalizedText(AbstractButton item, String text) {
        int i = findMnemonicAmpersand(text);
        item.setText(i < 0 ? text : text.substring(0, i) + text.substring(i + 1));
        if (i >= 0) {
            item.setMnemonic(text.charAt(i + 1));
            item.setDisplayedMnemonicIndex(i);
        }
    }

    public static void setLocalizedText(JLabel item, String text) {
        int i = findMnemonicAmpersand(text);
        item.setText(i < 0 ? text : text.substring(0, i) + text.substring(i + 1));
        if (i >= 0) {
            item.setDisplayedMnemonic(text.charAt(i + 1));
            item.setDisplayedMnemonicIndex(i);
        }
    }

    /** The index of the '&amp;' that is followed by a character other than a space, or -1. */
    private static int findMnemonicAmpersand(String text) {
        int i = text == null ? -1 : text.indexOf('&');
        return (i >= 0 && i + 1 < text.length() && text.charAt(i + 1) != ' ') ? i : -1;
    }
}
