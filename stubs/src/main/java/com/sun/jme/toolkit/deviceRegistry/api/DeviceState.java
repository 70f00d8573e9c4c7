// Stand-in for the emulator SDK's DeviceState: only the members this project calls.
package com.sun.jme.toolkit.deviceRegistry.api;

/** A device is available while registered, connected while a connection to it is open. */
public class DeviceState {

    private final boolean available;
    private final boolean connected;

    public DeviceState(boolean available, boolean connected) {
        this.available = available;
        this.connected = connected;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isConnected() {
        return connected;
    }
}
