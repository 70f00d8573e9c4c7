// Stand-in for the emulator SDK's DeviceRegistration listener: only the members this project calls.
package com.sun.jme.toolkit.deviceRegistry.api;

public interface DeviceRegistration {

    void registeredDevice(int id);

    void unregisteredDevice(int id);
}
