package com.sun.forte4j.j2ee.ejbmodule;

import org.netbeans.lib.logger.TraceLogger;
import org.netbeans.lib.logger.impl.TraceServiceDef;

/**
 * Trace flags of the EJB module support.
 */
public class LogFlags extends TraceServiceDef {
    /** Stores diagnostic trace information. */
    static public TraceLogger lgr = TraceLogger.getTraceLogger();

    /** The module id of this module, assigned by the logger. */
    static public int module = lgr.getModuleId("com.sun.forte4j.j2ee.ejbmodule"); // NOI18N

    static public boolean debug = false;
}
