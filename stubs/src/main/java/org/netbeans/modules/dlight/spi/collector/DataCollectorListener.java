// Stand-in for the DLight SPI's DataCollectorListener: only the members this project calls.
package org.netbeans.modules.dlight.spi.collector;

/** Told of each state change of a data collector. */
public interface DataCollectorListener {

    void collectorStateChanged(DataCollector<?> source, DataCollector.CollectorState state);
}
