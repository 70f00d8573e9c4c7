// Stand-in for the emulator SDK's NetmonChannel: only the members this project calls.
package com.sun.jme.toolkit.netmon.channel;

import java.io.ByteArrayOutputStream;

/**
 * One monitored connection of a device (one direction of it): its protocol, ids, URL, static data and the
 * data written to it, which getDataBuffer delivers once (the bytes written since the last delivery).
 */
public class NetmonChannel {

    private final String protocol;
    private final int instanceId;
    private final int direction;
    private final long groupId;
    private final long specialId;
    private final int md;
    private final String url;
    private final long startTime = System.currentTimeMillis();
    private long endTime = -1;
    private final byte[] staticData;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private boolean active = true;

    /** Direction 0 is data from the device. */
    public NetmonChannel(String protocol, int instanceId, int direction, long groupId, long specialId, int md, String url, byte[] staticData) {
        this.protocol = protocol;
        this.instanceId = instanceId;
        this.direction = direction;
        this.groupId = groupId;
        this.specialId = specialId;
        this.md = md;
        this.url = url;
        this.staticData = staticData;
    }

    public synchronized void write(byte[] data) {
        pending.write(data, 0, data.length);
    }

    public synchronized void close() {
        active = false;
        endTime = System.currentTimeMillis();
    }

    public synchronized DataBuffer getDataBuffer() {
        DataBuffer b = new DataBuffer(pending.toByteArray());
        pending.reset();
        return b;
    }

    public String getProtocol() {
        return protocol;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public int getDirection() {
        return direction;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getSpecialId() {
        return specialId;
    }

    public int getMd() {
        return md;
    }

    public String getUrl() {
        return url;
    }

    public long getStartTime() {
        return startTime;
    }

    public synchronized long getEndTime() {
        return endTime;
    }

    public synchronized byte[] getStaticData() {
        return staticData;
    }

    public synchronized boolean isActive() {
        return active;
    }
}
