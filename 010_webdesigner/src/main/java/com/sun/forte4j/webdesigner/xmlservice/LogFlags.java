package com.sun.forte4j.webdesigner.xmlservice;

import org.netbeans.lib.logger.TraceLogger;

/**
 * The trace logger of the web service module and its module id.
 */
public class LogFlags {

    static public TraceLogger lgr = TraceLogger.getTraceLogger();

    static public int module = lgr.getModuleId("com.sun.forte4j.webdesigner.xmlservice"); // NOI18N
}
