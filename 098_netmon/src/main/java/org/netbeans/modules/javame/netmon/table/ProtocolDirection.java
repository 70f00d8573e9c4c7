package org.netbeans.modules.javame.netmon.table;

/** A connection's protocol and whether its data comes from the device; ordered by protocol, then direction. */
public final class ProtocolDirection implements Comparable<ProtocolDirection> {

    private final String protocol;
    private final boolean fromDevice;

    public ProtocolDirection(String protocol, boolean fromDevice) {
        this.protocol = protocol;
        this.fromDevice = fromDevice;
    }

    public String getProtocol() {
        return protocol;
    }

    public boolean isFromDevice() {
        return fromDevice;
    }

    public int compareTo(ProtocolDirection o) {
        int c = protocol.compareTo(o.protocol);
        return c != 0 ? c : Boolean.compare(fromDevice, o.fromDevice);
    }

    @Override
    public String toString() {
        return protocol;
    }
}
