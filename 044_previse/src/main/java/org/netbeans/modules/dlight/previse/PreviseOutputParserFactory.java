/*
 * Registered in the global lookup as a parser factory that claims the analyzer source named
 * PREVISE and builds a PreviseOutputParser for the given executable and environment.
 */
package org.netbeans.modules.dlight.previse;

import com.sun.tools.analytics.oss.support.spi.AnalyticsOutputParser;
import com.sun.tools.analytics.oss.support.spi.AnalyticsOutputParserFactory;

import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.openide.util.lookup.ServiceProvider;

@ServiceProvider(service = AnalyticsOutputParserFactory.class)
public class PreviseOutputParserFactory extends AnalyticsOutputParserFactory {

    public PreviseOutputParserFactory() {
    }

    @Override
    public boolean handleSource(String sourceName) {
        // The match ignores case, so "previse", the value written to the source column, also
        // matches.
        return "PREVISE".equalsIgnoreCase(sourceName);
    }

    @Override
    public AnalyticsOutputParser createParser(String executable, ExecutionEnvironment env) {
        return new PreviseOutputParser(executable, env);
    }
}
