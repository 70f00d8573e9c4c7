// Stand-in for the IDE's trace service (org.netbeans.lib.logger): only the members this project calls.
package org.netbeans.lib.logger;

import org.netbeans.lib.logger.impl.TraceServiceDef;

/** Where modules declare their trace groups. */
public class TraceService {

    private TraceService() {
    }

    /** Declares the trace groups 1..maxGroup of the module; lines of other groups are not written. */
    public static void setupDebugNotification(TraceServiceDef def, int module, int maxGroup) {
        TraceLogger.getTraceLogger().setMaxGroup(module, maxGroup);
    }
}
