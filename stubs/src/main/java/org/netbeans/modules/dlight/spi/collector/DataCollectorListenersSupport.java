// Stand-in for the DLight SPI's DataCollectorListenersSupport: only the members this project calls.
package org.netbeans.modules.dlight.spi.collector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps a collector's listeners and tells them of its states. */
public final class DataCollectorListenersSupport {

    private final DataCollector<?> source;
    private final List<DataCollectorListener> listeners = new CopyOnWriteArrayList<DataCollectorListener>();

    public DataCollectorListenersSupport(DataCollector<?> source) {
        this.source = source;
    }

    public void addListener(DataCollectorListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DataCollectorListener listener) {
        listeners.remove(listener);
    }

    public void notifyListeners(DataCollector.CollectorState state) {
        for (DataCollectorListener l : listeners) {
            l.collectorStateChanged(source, state);
        }
    }
}
