// Stand-in for the emulator SDK's memory monitor BinaryParser: only the members this project calls.
package com.sun.jme.toolkit.device.memorymonitor.api;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the memory monitor's data while started: records of a type byte, a two-byte length and the
 * payload (big-endian, strings as modified UTF-8), which may arrive split over several chunks:
 * <pre>
 * 1 HEAP      long address, long size
 * 2 ALLOC     int address, UTF class, int size, int isolate, int thread, short depth, depth x UTF method (innermost first)
 * 3 FREE      int address
 * 4 MOVE      int from, int to
 * 5 GC        long initialBottom, long initialTop, long top
 * 6 DUMP_END  int isolate
 * 7 TERMINATE int isolate
 * </pre>
 * A record that cannot be read tells the failure listeners and drops the data received so far.
 */
public class BinaryParser {

    public static final int HEAP = 1, ALLOC = 2, FREE = 3, MOVE = 4, GC = 5, DUMP_END = 6, TERMINATE = 7;

    private final List<AllocationListener> allocationListeners = new CopyOnWriteArrayList<AllocationListener>();
    private final List<FailureListener> failureListeners = new CopyOnWriteArrayList<FailureListener>();
    private final Map<Integer, Object[]> live = new HashMap<Integer, Object[]>();
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private boolean started;

    public void addAllocationListener(AllocationListener l) {
        allocationListeners.add(l);
    }

    public void addFailureListener(FailureListener l) {
        failureListeners.add(l);
    }

    public synchronized void start() {
        started = true;
    }

    public synchronized void stop() {
        started = false;
        pending.reset();
    }

    public void currentIsolateChanged(int isolateId) {
        for (AllocationListener l : allocationListeners) {
            l.currentIsolateChanged(isolateId);
        }
    }

    public synchronized void processMemoryMonitorData(byte[] data) {
        if (!started) {
            return;
        }
        pending.write(data, 0, data.length);
        byte[] buf = pending.toByteArray();
        int pos = 0;
        try {
            while (buf.length - pos >= 3) {
                int len = ((buf[pos + 1] & 0xff) << 8) | (buf[pos + 2] & 0xff);
                if (buf.length - pos - 3 < len) {
                    break;
                }
                record(buf[pos], new DataInputStream(new ByteArrayInputStream(buf, pos + 3, len)));
                pos += 3 + len;
            }
        } catch (IOException e) {
            pending.reset();
            for (FailureListener l : failureListeners) {
                l.failureOcurred();
            }
            return;
        }
        pending.reset();
        pending.write(buf, pos, buf.length - pos);
    }

    private void record(int type, DataInputStream in) throws IOException {
        switch (type) {
            case HEAP: {
                long address = in.readLong(), size = in.readLong();
                for (AllocationListener l : allocationListeners) {
                    l.allocatedHeap(address, size);
                }
                break;
            }
            case ALLOC: {
                int address = in.readInt();
                String name = in.readUTF();
                int size = in.readInt(), isolate = in.readInt(), thread = in.readInt();
                List<String> stack = new ArrayList<String>();
                for (int i = in.readShort(); i > 0; i--) {
                    stack.add(in.readUTF());
                }
                live.put(address, new Object[]{name, size, isolate, thread});
                for (AllocationListener l : allocationListeners) {
                    l.allocatedObject(address, name, size, isolate, thread, stack);
                }
                break;
            }
            case FREE: {
                int address = in.readInt();
                Object[] o = live.remove(address);
                if (o == null) {
                    throw new IOException("Freed an unknown object at " + address);
                }
                for (AllocationListener l : allocationListeners) {
                    l.freedObject(address, (String) o[0], (Integer) o[1], (Integer) o[2], (Integer) o[3]);
                }
                break;
            }
            case MOVE: {
                int from = in.readInt(), to = in.readInt();
                Object[] o = live.remove(from);
                if (o != null) {
                    live.put(to, o);
                }
                for (AllocationListener l : allocationListeners) {
                    l.movedObject(from, to);
                }
                break;
            }
            case GC: {
                long bottom = in.readLong(), initialTop = in.readLong(), top = in.readLong();
                for (AllocationListener l : allocationListeners) {
                    l.finishedGarbageCollector(bottom, initialTop, top);
                }
                break;
            }
            case DUMP_END: {
                int isolate = in.readInt();
                for (AllocationListener l : allocationListeners) {
                    l.isolateDumpEnded(isolate);
                }
                break;
            }
            case TERMINATE: {
                int isolate = in.readInt();
                for (AllocationListener l : allocationListeners) {
                    l.terminatedIsolate(isolate);
                }
                break;
            }
            default:
                throw new IOException("Unknown record " + type);
        }
    }
}
