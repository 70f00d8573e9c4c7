package org.netbeans.modules.htmlui;

import javax.swing.JButton;

/**
 * The Swing buttons of a dialog whose content is an HTML page: the page tells the state of each
 * button by its id, the button's name.
 */
final class Buttons {

    private final JButton[] buttons;

    Buttons(JButton... buttons) {
        this.buttons = buttons;
    }

    void changeState(String id, boolean enabled, String label) {
        for (JButton b : buttons) {
            if (id.equals(b.getName())) {
                b.setEnabled(enabled);
                b.setText(label);
            }
        }
    }
}
