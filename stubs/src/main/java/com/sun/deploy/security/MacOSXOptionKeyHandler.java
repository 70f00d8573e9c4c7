// Stand-in for the plug-in runtime's MacOSXOptionKeyHandler: only the members this project calls.
package com.sun.deploy.security;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;

/** Follows the keyboard to tell whether the Option (Alt) key is held down. */
public final class MacOSXOptionKeyHandler {

    private volatile boolean optionKeyDown;

    public MacOSXOptionKeyHandler() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
            if (e.getKeyCode() == KeyEvent.VK_ALT) {
                optionKeyDown = e.getID() == KeyEvent.KEY_PRESSED;
            }
            return false;
        });
    }

    public boolean isOptionKeyDown() {
        return optionKeyDown;
    }
}
