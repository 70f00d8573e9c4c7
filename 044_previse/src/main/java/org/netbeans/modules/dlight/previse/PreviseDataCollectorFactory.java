/*
 * Registers one class in lookup as both a data collector factory and an indicator data provider
 * factory, both under the ID "previse". create returns a new collector on each call, and reset
 * does nothing.
 */
package org.netbeans.modules.dlight.previse;

import org.netbeans.modules.dlight.previse.api.PreviseDataCollectorConfiguration;
import org.netbeans.modules.dlight.spi.collector.DataCollectorFactory;
import org.netbeans.modules.dlight.spi.indicator.IndicatorDataProviderFactory;
import org.openide.util.lookup.ServiceProvider;
import org.openide.util.lookup.ServiceProviders;

@ServiceProviders({
    @ServiceProvider(service = DataCollectorFactory.class),
    @ServiceProvider(service = IndicatorDataProviderFactory.class)
})
public class PreviseDataCollectorFactory implements
                IndicatorDataProviderFactory<PreviseDataCollectorConfiguration>, DataCollectorFactory<PreviseDataCollectorConfiguration> {

	@Override
	public String getID() {
		return "previse"; // NOI18N
	}

	@Override
	public synchronized PreviseDataCollector create(PreviseDataCollectorConfiguration configuration) {
		// The configuration argument is not passed on; each collector uses the fixed "Previse"
		// configuration built in its constructor.
		return new PreviseDataCollector();
	}

	@Override
	public void reset() {
    }

}
