/*
 * Picks the parser for an analyzer run from its version and language mode.
 */
package org.netbeans.modules.dlight.previse;

import com.sun.tools.analytics.management.AnalyticsSupport;

import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;

public class PreviseParserProvider {

    static PreviseParser getParser(PreviseCommandLineSupport previseCommandLineSupport, String sourceBinary, ExecutionEnvironment env, boolean cppMode) {

        // Major versions above 2, e.g. 3.0, get the line-record parser; lower ones get the C++ or
        // the C log parser, depending on cppMode.
        if (previseCommandLineSupport.getVersion().getMajor() > 2) {
            return new PreviseOutputParser(sourceBinary, env);
        }

        return (PreviseParser) (cppMode ? new PreviseCppLogParser(AnalyticsSupport.ERROR_TABLE, sourceBinary) : new PreviseCLogParser(AnalyticsSupport.ERROR_TABLE, sourceBinary));
    }
}
