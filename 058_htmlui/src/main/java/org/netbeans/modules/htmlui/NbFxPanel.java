package org.netbeans.modules.htmlui;

import java.awt.im.InputMethodRequests;

import javafx.embed.swing.JFXPanel;

/**
 * JavaFX panel whose input method lookup returns null rather than throwing NullPointerException.
 */
final class NbFxPanel extends JFXPanel {
    @Override
    public InputMethodRequests getInputMethodRequests() {
        try {
            // the superclass can fail with a NullPointerException here
            return super.getInputMethodRequests();
        } catch (NullPointerException ex) {
            // ignore
        }
        return null;
    }
}
