// Stand-in for a device's MemoryMonitor (the emulator side): only the members this project calls.
package com.sun.jme.toolkit.device.memorymonitor.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The memory monitor of a running device: the data the device's VM sends (sendData) goes to the listeners
 * while the monitor runs.
 */
public class MemoryMonitor {

    private final List<MemoryMonitorDataListener> listeners = new CopyOnWriteArrayList<MemoryMonitorDataListener>();
    private volatile boolean running = true;

    public void addDataListener(MemoryMonitorDataListener l) {
        listeners.add(l);
    }

    public void removeDataListener(MemoryMonitorDataListener l) {
        listeners.remove(l);
    }

    public void startMonitor() {
        running = true;
    }

    public void stopMonitor() {
        running = false;
    }

    /** Data from the device's VM, in the records BinaryParser reads. */
    public void sendData(byte[] data) {
        if (running) {
            for (MemoryMonitorDataListener l : listeners) {
                l.processMemoryMonitorData(data);
            }
        }
    }
}
