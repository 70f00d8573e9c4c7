// Stand-in for the emulator SDK's DeviceManager: only the members this project calls.
package com.sun.jme.toolkit.deviceRegistry.api;

import com.sun.jme.toolkit.devicemanager.DeviceManagerProcess;
import java.io.File;

/** The device registry of a device manager: registered devices, their work directories, its settings. */
public class DeviceManager {

    private final DeviceManagerProcess process;

    public DeviceManager(DeviceManagerProcess process) {
        this.process = process;
    }

    /** A property of the release the device manager runs (its environment). */
    public String getReleaseSystemProperty(String key) {
        return process.getProperty(key);
    }

    public void closeDeviceManager() {
        process.stop();
    }

    public File releaseDirectory() {
        return process.getReleaseDirectory();
    }

    public File getWorkDirectory() {
        return process.getWorkDirectory();
    }

    /** The id of the registered device, or -1. */
    public int lookupDeviceId(String name) {
        return process.lookup(name);
    }

    public File getDeviceWorkDirectory(int id) {
        RegistrationData r = process.registration(id);
        return r == null ? null : new File(process.getWorkDirectory(), r.getName());
    }

    public RegistrationData getDeviceRegistration(int id) {
        return process.registration(id);
    }

    public RegistrationData[] getDeviceRegistrations() {
        return process.registrations();
    }
}
