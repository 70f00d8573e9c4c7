// Stand-in for the emulator SDK's DeviceIpAddress: only the members this project calls.
package com.sun.jme.toolkit.devicedetection.api;

/** A device reached over IP, by host name or address. */
public class DeviceIpAddress extends DeviceAddress {

    private static final long serialVersionUID = 1L;

    private final String address;

    public DeviceIpAddress(String address) {
        this.address = address;
    }

    @Override
    public String getDeviceAddress() {
        return address;
    }
}
