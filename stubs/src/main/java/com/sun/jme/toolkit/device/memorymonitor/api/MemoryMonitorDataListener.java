// Stand-in for the emulator SDK's MemoryMonitorDataListener: only the members this project calls.
package com.sun.jme.toolkit.device.memorymonitor.api;

public interface MemoryMonitorDataListener {

    void processMemoryMonitorData(byte[] data);

    void currentIsolateChanged(int isolateId);
}
