// Stand-in for the DLight SPI's IndicatorDataProviderFactory: only the members this project calls.
package org.netbeans.modules.dlight.spi.indicator;

import org.netbeans.modules.dlight.api.indicator.IndicatorDataProviderConfiguration;

/** Makes the provider of a tool's indicator data; found by its id. */
public interface IndicatorDataProviderFactory<C extends IndicatorDataProviderConfiguration> {

    IndicatorDataProvider<C> create(C configuration);

    String getID();

    void reset();
}
