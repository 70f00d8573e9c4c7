// Stand-in for the emulator SDK's netmon DataBuffer: only the members this project calls.
package com.sun.jme.toolkit.netmon.channel;

/** Bytes that went through a monitored connection. */
public class DataBuffer {

    private final byte[] buffer;

    public DataBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public int getLength() {
        return buffer.length;
    }
}
