/*
 * Supplies a shared factory that claims output beginning with ERROR, accepts the source tag
 * DISCOVER_OLD and builds a DiscoverLogParser bound to an indicator id and execution environment.
 */
package org.netbeans.modules.dlight.discover;

import org.netbeans.modules.dlight.discover.parser.DiscoverOutputParser;
import org.netbeans.modules.dlight.discover.parser.DiscoverOutputParserFactory;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;

public final class DefaultDiscoverLogParserFactory extends DiscoverOutputParserFactory {

    public static final DiscoverOutputParserFactory DEFAULT = new DefaultDiscoverLogParserFactory();

    @Override
    public boolean canParse(String output) {
        // Case-sensitive prefix test; a null output throws NullPointerException.
        if (output.startsWith("ERROR")) {
            return true;
        }
        return false;
    }

    /** {@inheritDoc}. */
    @Override
    public DiscoverOutputParser createParser(String indicatorID, ExecutionEnvironment execEnv) {
        return new DiscoverLogParser(indicatorID, execEnv);
    }

    public boolean handleSource(String source) {
        // Calling equalsIgnoreCase on the literal makes a null source return false.
        return "DISCOVER_OLD".equalsIgnoreCase(source); //NOI18N
    }
}
