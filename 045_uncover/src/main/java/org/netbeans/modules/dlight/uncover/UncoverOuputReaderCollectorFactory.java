/*
 * Registers one factory under both the data-collector and the indicator-data-provider services.
 * Each create call returns a new collector named "Uncover", and the configuration is not read.
 */
package org.netbeans.modules.dlight.uncover;

import org.netbeans.modules.dlight.spi.collector.DataCollectorFactory;
import org.netbeans.modules.dlight.spi.indicator.IndicatorDataProviderFactory;
import org.netbeans.modules.dlight.uncover.api.UncoverOutputReaderCollectorConfiguration;
import org.openide.util.lookup.ServiceProvider;
import org.openide.util.lookup.ServiceProviders;

@ServiceProviders({
    @ServiceProvider( service=DataCollectorFactory.class),
    @ServiceProvider( service=IndicatorDataProviderFactory.class)
})
public final class  UncoverOuputReaderCollectorFactory  implements DataCollectorFactory<UncoverOutputReaderCollectorConfiguration>, IndicatorDataProviderFactory<UncoverOutputReaderCollectorConfiguration>{
    @Override
    public synchronized UncoverOuputReaderCollector create(UncoverOutputReaderCollectorConfiguration configuration) {
        return new UncoverOuputReaderCollector("Uncover");
    }

   
    // Matches the name given to each collector in create.
    public String getID() {
        return  "Uncover";
    }


    public void reset() {
    }
    
}
