// Stand-in for the emulator SDK's DeviceStateListener: only the members this project calls.
package com.sun.jme.toolkit.deviceRegistry.api;

public interface DeviceStateListener {

    void stateChanged(int id, DeviceState oldState, DeviceState newState);
}
