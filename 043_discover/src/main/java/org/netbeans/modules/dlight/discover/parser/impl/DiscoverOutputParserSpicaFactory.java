/*
 * Registered through the lookup service annotation, this factory accepts only the exact version
 * string "DISCOVER" and builds a new DiscoverOutputParserSpica for each binary and execution
 * environment.
 */
package org.netbeans.modules.dlight.discover.parser.impl;

import org.netbeans.modules.dlight.discover.parser.DiscoverOutputParser;
import org.netbeans.modules.dlight.discover.parser.DiscoverOutputParserFactory;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;

@org.openide.util.lookup.ServiceProvider(service=org.netbeans.modules.dlight.discover.parser.DiscoverOutputParserFactory.class)
public class DiscoverOutputParserSpicaFactory extends DiscoverOutputParserFactory {
	
    @Override
    public boolean canParse(String version) {
        // The match is case-sensitive, unlike handleSource, and a null version gives false.
        if ("DISCOVER".equals(version)) {
            return true;
        }
        return false;
    }

    @Override
    public DiscoverOutputParser createParser(String sourceBinary, ExecutionEnvironment env) {
        return new DiscoverOutputParserSpica(sourceBinary, env);
    }

    public boolean handleSource(String sourceName) {
        // Case-insensitive, so "discover" also matches here.
        return "DISCOVER".equalsIgnoreCase(sourceName);
    }
}
