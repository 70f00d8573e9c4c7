// Stand-in for the plug-in runtime's Trace: only the members this project calls.
package com.sun.deploy.util;

import java.awt.Component;
import java.util.logging.Level;
import java.util.logging.Logger;

/** The runtime's trace output, here the security logger. */
public final class Trace {

    private static final Logger SECURITY = Logger.getLogger("com.sun.deploy.security");

    private Trace() {
    }

    public static void securityPrintln(String message) {
        SECURITY.fine(message);
    }

    public static void securityPrintException(Throwable t) {
        SECURITY.log(Level.FINE, t.toString(), t);
    }

    public static void printException(Component parent, Throwable t, String message, String title,
            boolean show) {
        SECURITY.log(Level.WARNING, message, t);
    }
}
