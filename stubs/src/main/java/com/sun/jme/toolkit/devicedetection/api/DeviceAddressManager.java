// Stand-in for the emulator SDK's DeviceAddressManager: only the members this project calls.
package com.sun.jme.toolkit.devicedetection.api;

import com.sun.jme.toolkit.devicemanager.DeviceManagerProcess;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The addresses of external devices; adding one registers the device defined at it, removing unregisters it. */
public class DeviceAddressManager {

    private final DeviceManagerProcess process;
    private final List<DeviceAddress> addresses = new CopyOnWriteArrayList<DeviceAddress>();
    private final List<DeviceAddressListener> listeners = new CopyOnWriteArrayList<DeviceAddressListener>();

    public DeviceAddressManager(DeviceManagerProcess process) {
        this.process = process;
    }

    /** The addresses of the class, in an array of that class. */
    public DeviceAddress[] getDeviceAddresses(Class<? extends DeviceAddress> type) {
        List<DeviceAddress> found = new ArrayList<DeviceAddress>();
        for (DeviceAddress a : addresses) {
            if (type.isInstance(a)) {
                found.add(a);
            }
        }
        return found.toArray((DeviceAddress[]) Array.newInstance(type, found.size()));
    }

    public void addDeviceAddress(DeviceAddress address) {
        if (addresses.contains(address)) {
            return;
        }
        addresses.add(address);
        for (DeviceAddressListener l : listeners) {
            l.deviceAddressAdded(address, 0);
        }
        if (process.registerAt(address) != -1) {
            fireFound(address);
        }
    }

    public void removeDeviceAddress(DeviceAddress address) {
        if (!addresses.remove(address)) {
            return;
        }
        process.unregisterAt(address);
        for (DeviceAddressListener l : listeners) {
            l.deviceAddressRemoved(address, 0);
        }
    }

    /** Tells the listeners that a device answers at the address. */
    public void fireFound(DeviceAddress address) {
        for (DeviceAddressListener l : listeners) {
            l.deviceAddressAdded(address, 1);
        }
    }

    public void addDeviceAddressListener(DeviceAddressListener l) {
        listeners.add(l);
    }

    public void removeDeviceAddressListener(DeviceAddressListener l) {
        listeners.remove(l);
    }
}
