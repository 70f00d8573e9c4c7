// Stand-in for the DLight utilities' DLightLogger: only the members this project calls.
package org.netbeans.modules.dlight.util;

import java.awt.EventQueue;
import java.util.logging.Logger;

/** The tools' loggers. */
public final class DLightLogger {

    public static final Logger instance = Logger.getLogger("dlight"); // NOI18N

    private DLightLogger() {
    }

    public static Logger getLogger(Class<?> cls) {
        return Logger.getLogger(cls.getName());
    }

    /** Fails (with assertions on) when called on the event dispatch thread. */
    public static void assertNonUiThread() {
        assert !EventQueue.isDispatchThread() : "Must not be called on the event dispatch thread"; // NOI18N
    }
}
