// Stand-in for the emulator SDK's DeviceAdapter: only the members this project calls.
package com.sun.jme.toolkit.deviceadapter.api;

import com.sun.jme.toolkit.deviceRegistry.api.RegistrationData;
import com.sun.jme.toolkit.devicemanager.DeviceManagerProcess;

/** Describes the registered devices from their definitions. */
public class DeviceAdapter {

    private final DeviceManagerProcess process;

    public DeviceAdapter(DeviceManagerProcess process) {
        this.process = process;
    }

    /** The device's properties, or null when no device has the id. */
    public DeviceProperties getDeviceProperties(int id) {
        RegistrationData r = process.registration(id);
        return r == null ? null : new DeviceProperties(r, process.getProperty("toolkit.home"));
    }
}
