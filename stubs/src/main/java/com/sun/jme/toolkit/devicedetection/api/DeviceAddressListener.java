// Stand-in for the emulator SDK's DeviceAddressListener: only the members this project calls.
package com.sun.jme.toolkit.devicedetection.api;

/** Kind 0: the address itself was added or removed; kind 1: a device was found at the address. */
public interface DeviceAddressListener {

    void deviceAddressAdded(DeviceAddress address, int kind);

    void deviceAddressRemoved(DeviceAddress address, int kind);
}
