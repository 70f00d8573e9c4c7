package com.sun.forte4j.j2ee.ejb;

import org.netbeans.lib.logger.TraceLogger;
import org.netbeans.lib.logger.impl.TraceServiceDef;

/**
 * Trace flags of the EJB module.
 */
public class Logger extends TraceServiceDef {
    /** Stores diagnostic trace information. */
    public static TraceLogger logger = TraceLogger.getTraceLogger();

    /** The module id of the EJB module, assigned by the logger. */
    public static int id = logger.getModuleId("com.sun.forte4j.j2ee.ejb"); // NOI18N

    public static boolean debug = false;
}
