// Stand-in for the DLight SPI's DataCollectorFactory: only the members this project calls.
package org.netbeans.modules.dlight.spi.collector;

import org.netbeans.modules.dlight.api.collector.DataCollectorConfiguration;

/** Makes the data collector of a tool; registered in the default Lookup, found by its id. */
public interface DataCollectorFactory<C extends DataCollectorConfiguration> {

    DataCollector<C> create(C configuration);

    String getID();

    void reset();
}
