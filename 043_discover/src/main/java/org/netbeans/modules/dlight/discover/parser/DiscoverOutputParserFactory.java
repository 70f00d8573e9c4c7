/*
 * Abstract source of Discover output parsers: subclasses narrow createParser to return a
 * DiscoverOutputParser and report, via canParse, which version strings they accept.
 */
package org.netbeans.modules.dlight.discover.parser;

import com.sun.tools.analytics.oss.support.spi.AnalyticsOutputParserFactory;

import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;

public abstract class DiscoverOutputParserFactory extends AnalyticsOutputParserFactory {
    
    @Override
    public abstract DiscoverOutputParser createParser(final String sourceBinary, ExecutionEnvironment env);

    public abstract boolean canParse(String version);
}
