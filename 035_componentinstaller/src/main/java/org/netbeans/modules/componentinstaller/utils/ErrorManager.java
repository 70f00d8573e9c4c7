package org.netbeans.modules.componentinstaller.utils;

/**
 * Reports errors to the log and the console. A critical error ends the installer.
 */
public final class ErrorManager {

    private ErrorManager() {
    }

    public static void notifyWarning(String message, Throwable cause) {
        LogManager.log("[WARNING] " + message + (cause == null ? "" : " (" + cause + ")")); // NOI18N
        System.err.println(message);
    }

    public static void notifyCritical(String message) {
        LogManager.log("[CRITICAL] " + message); // NOI18N
        System.err.println(message);
        LogManager.stop();
        System.exit(1);
    }
}
