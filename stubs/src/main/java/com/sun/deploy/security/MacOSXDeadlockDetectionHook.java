// Stand-in for the plug-in runtime's MacOSXDeadlockDetectionHook: only the members this project calls.
package com.sun.deploy.security;

/** Guards the native event loop before a dialog; there is no native event loop here to guard. */
public final class MacOSXDeadlockDetectionHook {

    private MacOSXDeadlockDetectionHook() {
    }

    public static void runHook() {
    }
}
