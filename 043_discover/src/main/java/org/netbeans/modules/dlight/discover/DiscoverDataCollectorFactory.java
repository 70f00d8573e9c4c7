/*
 * Registers one factory under both the collector and the indicator-provider service types, so the
 * ID "Discover" resolves to the same source for both roles.
 */
package org.netbeans.modules.dlight.discover;

import org.netbeans.modules.dlight.discover.api.DiscoverCollectorConfiguration;
import org.netbeans.modules.dlight.spi.collector.DataCollectorFactory;
import org.netbeans.modules.dlight.spi.indicator.IndicatorDataProviderFactory;
import org.openide.util.lookup.ServiceProvider;
import org.openide.util.lookup.ServiceProviders;

@ServiceProviders({
    @ServiceProvider(service = DataCollectorFactory.class),
    @ServiceProvider(service = IndicatorDataProviderFactory.class)
})
public final class DiscoverDataCollectorFactory
        implements DataCollectorFactory<DiscoverCollectorConfiguration>,
        IndicatorDataProviderFactory<DiscoverCollectorConfiguration> {

    // The configuration is ignored; each call returns a new, unshared collector.
    public synchronized DiscoverDataCollector create(final DiscoverCollectorConfiguration configuration) {
        return new DiscoverDataCollector();
    }

    public String getID() {
        return "Discover"; // NOI18N
    }

    public void reset() {
    }
}
