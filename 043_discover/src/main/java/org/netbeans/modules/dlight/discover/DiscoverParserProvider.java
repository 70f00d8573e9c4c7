/*
 * Chooses a parser factory for a discover report: the first factory in the default lookup whose
 * canParse accepts the given line wins, in lookup order, and
 * DefaultDiscoverLogParserFactory.DEFAULT is used when none does.
 */
package org.netbeans.modules.dlight.discover;

import java.util.Collection;

import org.netbeans.modules.dlight.discover.parser.DiscoverOutputParserFactory;
import org.openide.util.Lookup;

class DiscoverParserProvider {

    static DiscoverOutputParserFactory getParserFactory(String version) {
        Collection<? extends DiscoverOutputParserFactory> factories =
                Lookup.getDefault().lookupAll(DiscoverOutputParserFactory.class);
        
        for (DiscoverOutputParserFactory f : factories) {
            if (f.canParse(version)) {
                return f;
            }
        }

        return DefaultDiscoverLogParserFactory.DEFAULT;
    }
}
