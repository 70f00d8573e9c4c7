// Stand-in for the emulator SDK's DeviceStateManager ("DeviceRegistrationManager"): only the members this project calls.
package com.sun.jme.toolkit.deviceRegistry.api;

import com.sun.jme.toolkit.devicemanager.DeviceManagerProcess;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The devices' states, and the listeners told of registrations and state changes. A registration listener
 * is told at once of the devices already registered.
 */
public class DeviceStateManager {

    private final DeviceManagerProcess process;
    private final List<DeviceStateListener> stateListeners = new CopyOnWriteArrayList<DeviceStateListener>();
    private final List<DeviceRegistration> registrationListeners = new CopyOnWriteArrayList<DeviceRegistration>();

    public DeviceStateManager(DeviceManagerProcess process) {
        this.process = process;
    }

    public DeviceState getDeviceState(int id) {
        return new DeviceState(process.isRegistered(id), process.isConnected(id));
    }

    public void addDeviceStateListener(DeviceStateListener l) {
        stateListeners.add(l);
    }

    public void removeDeviceStateListener(DeviceStateListener l) {
        stateListeners.remove(l);
    }

    public void addDeviceManagerListener(DeviceRegistration l) {
        registrationListeners.add(l);
        for (Integer id : process.ids()) {
            l.registeredDevice(id);
        }
    }

    public void removeDeviceManagerListener(DeviceRegistration l) {
        registrationListeners.remove(l);
    }

    public void fireRegistered(int id) {
        for (DeviceStateListener l : stateListeners) {
            l.stateChanged(id, new DeviceState(false, false), getDeviceState(id));
        }
        for (DeviceRegistration l : registrationListeners) {
            l.registeredDevice(id);
        }
    }

    public void fireUnregistered(int id, boolean wasConnected) {
        for (DeviceStateListener l : stateListeners) {
            l.stateChanged(id, new DeviceState(true, wasConnected), new DeviceState(false, false));
        }
        for (DeviceRegistration l : registrationListeners) {
            l.unregisteredDevice(id);
        }
    }

    /** A connection to the device was opened (wasConnected false) or closed. */
    public void fireConnection(int id, boolean wasConnected) {
        DeviceState now = getDeviceState(id);
        for (DeviceStateListener l : stateListeners) {
            l.stateChanged(id, new DeviceState(now.isAvailable(), wasConnected), now);
        }
    }
}
