// Stand-in for the emulator SDK's memory monitor AllocationListener: only the members this project calls.
package com.sun.jme.toolkit.device.memorymonitor.api;

import java.util.List;

public interface AllocationListener {

    void allocatedObject(int address, String name, int size, int isolateId, int threadId, List<String> stack);

    void freedObject(int address, String name, int size, int isolateId, int threadId);

    void isolateDumpEnded(int isolateId);

    void currentIsolateChanged(int isolateId);

    void movedObject(int fromAddress, int toAddress);

    void terminatedIsolate(int isolateId);

    void allocatedHeap(long heapAddress, long heapSize);

    void finishedGarbageCollector(long initialBottom, long initialTop, long top);
}
