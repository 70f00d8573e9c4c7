// Stand-in for the analytics tools' AnalyticsOutputParserFactory: only the members this project calls.
package com.sun.tools.analytics.oss.support.spi;

import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;

/** Makes the parser of one tool's output; registered in the default Lookup, found by the tool name. */
public abstract class AnalyticsOutputParserFactory {

    public abstract boolean handleSource(String sourceName);

    public abstract AnalyticsOutputParser createParser(String sourceBinary, ExecutionEnvironment env);
}
