/*
 * Registers one factory in the default lookup both as a data collector factory and as an indicator
 * data provider factory; it builds DiscoverOuputReaderCollector instances for the "DiscoverReader"
 * id.
 */
package org.netbeans.modules.dlight.discover;

import org.netbeans.modules.dlight.discover.api.DiscoverOuputReaderCollectorConfiguration;
import org.netbeans.modules.dlight.spi.collector.DataCollectorFactory;
import org.netbeans.modules.dlight.spi.indicator.IndicatorDataProviderFactory;
import org.openide.util.lookup.ServiceProvider;
import org.openide.util.lookup.ServiceProviders;

@ServiceProviders({
    @ServiceProvider(service = DataCollectorFactory.class),
    @ServiceProvider(service = IndicatorDataProviderFactory.class)
})
public final class DiscoverOuputReaderCollectorFactory 
        implements DataCollectorFactory<DiscoverOuputReaderCollectorConfiguration>,
                   IndicatorDataProviderFactory<DiscoverOuputReaderCollectorConfiguration> {

  // Ignores the configuration and returns a new collector on every call.
  public synchronized DiscoverOuputReaderCollector create(DiscoverOuputReaderCollectorConfiguration configuration) {
    return new DiscoverOuputReaderCollector();
  }

  public String getID() {
    return "DiscoverReader"; // NOI18N
  }

  // The factory keeps no state, so there is nothing to reset.
  public void reset() {
  }
}
