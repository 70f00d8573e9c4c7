// Stand-in for the emulator SDK's DeviceAddress: only the members this project calls.
package com.sun.jme.toolkit.devicedetection.api;

import java.io.Serializable;

/** Where a device is reached; two addresses of one class are equal when their text is. */
public abstract class DeviceAddress implements Serializable {

    private static final long serialVersionUID = 1L;

    public abstract String getDeviceAddress();

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && getDeviceAddress().equals(((DeviceAddress) o).getDeviceAddress());
    }

    @Override
    public int hashCode() {
        return getDeviceAddress().hashCode();
    }

    @Override
    public String toString() {
        return getDeviceAddress();
    }
}
