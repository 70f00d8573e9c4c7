package com.sun.forte4j.j2ee.wsdl;

import org.netbeans.lib.logger.TraceLogger;
import org.netbeans.lib.logger.TraceService;
import org.netbeans.lib.logger.impl.TraceServiceDef;

public class LogFlags extends TraceServiceDef {
    /** Stores diagnostic trace information. */
    static public TraceLogger lgr = TraceLogger.getTraceLogger();

    /** The module id of this product, assigned by the logger. */
    static public int module = lgr.getModuleId("com.sun.forte4j.j2ee.wsdl"); // NOI18N

    static public boolean debug = false;

    // Trace group and level constants
    public static final int WSDL_MODULE                 = 1;
    public static final int WSDL_MODULE_UI              = 2;
    public static final int DBG_JAX_RPC_TRACE           = 3;

    /**
     * Equals the highest group constant above; keep the two in step when a group is added.
     */
    static final int MAX_DBG_GROUP = 3;

    /** Sets the trace level on the debugger */
    static {
        // Setup notification to the debugger.
        debug = false;
        // Registers this module with the trace service once, when the class is first loaded.
        TraceService.setupDebugNotification(new LogFlags(), module, MAX_DBG_GROUP);
    }

    /**
     * Delegates to the shared logger with this module's id filled in.
     */
    static public boolean test(int type, int group, int level) {
        return lgr.test(type, module, group, level);
    }

    static public boolean testConfig(int group) {
        return lgr.test(5, module, group, 255);
    }

    static public boolean testDebug(int group) {
        return lgr.test(7, module, group, 255);
    }

    static public boolean testDebug(int group, int level) {
        return lgr.test(7, module, group, level);
    }
}
