// Stand-in for the emulator SDK's device connection manager: only the members this project calls.
package com.sun.jme.toolkit.remoting.client.api;

import com.sun.jme.toolkit.devicemanager.DeviceManagerProcess;

/** Opens connections to the registered devices of a device manager. */
public class DeviceConnectionManager {

    private final DeviceManagerProcess process;

    public DeviceConnectionManager(DeviceManagerProcess process) {
        this.process = process;
    }

    /** A connection to the device's objects, or null when no device has the id. */
    public ObjectServerConnection openDeviceConnection(int id) {
        return process.openDeviceConnection(id);
    }
}
