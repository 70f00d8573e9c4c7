package org.netbeans.modules.componentinstaller.utils;

import javax.swing.UIManager;

import org.netbeans.modules.componentinstaller.utils.exceptions.InitializationException;

/**
 * Swing setup of the installer's windows.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /** Switches Swing to the system look and feel. */
    public static void initializeLookAndFeel() throws InitializationException {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            throw new InitializationException("Could not initialize the look and feel", e); // NOI18N
        }
    }
}
