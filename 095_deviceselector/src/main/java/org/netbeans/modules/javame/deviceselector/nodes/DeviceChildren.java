/*
 * Builds the device nodes under one brand and keeps them in step with device state and address
 * events. The constructor sorts the given devices and keeps a full copy. It then derives a
 * filtered list holding devices with no address plus those whose address the address manager
 * currently reports, and only that filtered list becomes node keys. It registers itself over the
 * device manager connection for state and address callbacks, each of which maps a device id back
 * to a device and, on the Swing event thread, adds, drops or rebuilds that device's key. Each key
 * becomes a connected or disconnected node according to detectConnected.
 */
package org.netbeans.modules.javame.deviceselector.nodes;

import com.sun.jme.toolkit.deviceRegistry.api.DeviceManager;
import com.sun.jme.toolkit.deviceRegistry.api.DeviceState;
import com.sun.jme.toolkit.deviceRegistry.api.DeviceStateListener;
import com.sun.jme.toolkit.deviceRegistry.api.DeviceStateManager;
import com.sun.jme.toolkit.devicedetection.api.DeviceAddress;
import com.sun.jme.toolkit.devicedetection.api.DeviceAddressListener;
import com.sun.jme.toolkit.devicedetection.api.DeviceAddressManager;
import com.sun.jme.toolkit.devicedetection.api.DeviceIpAddress;
import com.sun.jme.toolkit.remoting.client.api.ObjectServerConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.netbeans.modules.javame.deviceselector.api.Device;
import org.netbeans.modules.javame.deviceselector.model.Brand;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.util.Exceptions;

public class DeviceChildren extends Children.Keys<Device> implements DeviceStateListener, DeviceAddressListener {
    /**
     * Keys shown in the tree; after construction they are kept sorted and changed only on the
     * Swing event thread by refreshDeviceSelectorTree.
     */
    private final List<Device> filteredDevices;
    /**
     * Every device of the brand regardless of address, used to map incoming ids and addresses back
     * to devices.
     */
    private final List<Device> allDevices;

    public DeviceChildren(List<Device> devices, Brand brand) {

        // Sorts the caller's list in place, so both lists start in the same order; later inserts
        // keep that order by re-sorting.
        Collections.sort(devices);
        this.allDevices = new ArrayList<Device>(devices);
        this.filteredDevices = filterDevices(devices);
        addListeners();
    }

    protected Node[] createNodes(Device device) {
        // The node type is fixed when the node is created, so a state change only shows once
        // refreshKey rebuilds it.
        if (detectConnected(device)) {
            return new Node[]{ new DeviceNode(device) };
        }
        return new Node[]{ new DisconnectedDeviceNode(device) };
    }

    public int getFilteredDevicesCount() {
        return filteredDevices.size();
    }

    @Override
    protected void addNotify() {
        super.addNotify();
        // Also called directly by refreshDeviceSelectorTree after an insert, to re-push the
        // filtered keys.
        setKeys(filteredDevices);
    }

    @Override
    protected void removeNotify() {
        super.removeNotify();
        // Re-pushes the filtered list as keys; refreshDeviceSelectorTree calls this after dropping
        // a device so the removed key disappears.
        setKeys(filteredDevices);
    }

    public static boolean detectConnected(Device device) {
        // With the platform disabled every device counts as disconnected; otherwise the device's
        // id is looked up by name and its availability is taken from the state manager.
        if (PlatformHelper.isJavaMePlatformEnabled()) {
            DeviceStateManager deviceStatemanager = DevicemanagerHelper.getDeviceStatemanager();
            int deviceNumber = idOfDevice(device);
            DeviceState deviceState = deviceStatemanager.getDeviceState(deviceNumber);
            return deviceState.isAvailable();
        }
        return false;
    }

    public void deviceAddressAdded(DeviceAddress address, int kind) {
        DeviceIpAddress deviceAddress = (DeviceIpAddress) address;
        // Only events of kind 1 are acted on, and the first device whose address matches is
        // treated as discovered.
        if (kind == 1) {
            for (Device device : allDevices) {
                if (deviceAddress.getDeviceAddress().equals(device.getDeviceAddr())) {
                    refreshDeviceSelectorTree(idOfDevice(device), false);
                    break;
                }
            }
        }
    }

    public void deviceAddressRemoved(DeviceAddress address, int kind) {
        DeviceIpAddress deviceAddress = (DeviceIpAddress) address;
        // Only removals of kind 0 are acted on, and the first matching device is then dropped from
        // the tree.
        if (kind == 0) {
            for (Device device : allDevices) {
                if (deviceAddress.getDeviceAddress().equals(device.getDeviceAddr())) {
                    refreshDeviceSelectorTree(idOfDevice(device), true);
                    break;
                }
            }
        }
    }

    private void addListeners() {
        try {
            ObjectServerConnection devicemanagerConnection = getDeviceManagerConnection();
            // The same object serves both remote callbacks; a failure is only printed, leaving the
            // tree without live updates.
            devicemanagerConnection.registerCallback("DeviceRegistrationManager", DeviceStateListener.class, this, "addDeviceStateListener", "removeDeviceStateListener");
            devicemanagerConnection.registerCallback("DeviceAddressManager", DeviceAddressListener.class, this, "addDeviceAddressListener", "removeDeviceAddressListener");
        } catch (Exception ex) {
            Exceptions.printStackTrace(ex);
        }
    }

    /**
     * The id is resolved by device name on every call rather than cached.
     */
    private static int idOfDevice(Device device) {
        DeviceManager deviceManager = DevicemanagerHelper.getDeviceManager();
        String deviceName = device.getName();
        int deviceNumber = deviceManager.lookupDeviceId(deviceName);

        return deviceNumber;
    }


    public void stateChanged(int id, DeviceState firstState, DeviceState secondState) {

        // Because && binds tighter than ||, this fires when either the old or the new state is
        // neither available nor connected. Example: a device goes from available to unavailable
        // and unconnected, so its node is rebuilt via refreshKey and now comes back as a
        // DisconnectedDeviceNode.
        if (!secondState.isAvailable() && !secondState.isConnected() || !firstState.isAvailable() && !firstState.isConnected()) {
            refreshDeviceSelectorTree(id, false);
        }
    }

    private ObjectServerConnection getDeviceManagerConnection() throws Exception {
        return DevicemanagerHelper.getDeviceManagerConnection();
    }

    private List<Device> filterDevices(List<Device> devices) {
        List<Device> result = new ArrayList<Device>();

        DeviceAddressManager deviceAddressManager = DevicemanagerHelper.getDevAddressManager();
        // The cast relies on the manager returning a DeviceIpAddress array when asked for that
        // class.
        DeviceIpAddress[] addresses = (DeviceIpAddress[]) deviceAddressManager.getDeviceAddresses(DeviceIpAddress.class);

        Iterator<Device> iter = devices.iterator();
        while (iter.hasNext()) {
            Device device = iter.next();
            // Devices without an address are always kept, and addressed ones only if some reported
            // address equals theirs. Example: three devices, one unaddressed, one reported and one
            // not reported, leave two keys.
            if (device.getDeviceAddr() != null) {
                for (int i = 0; i < addresses.length; i++) {
                    if (device.getDeviceAddr().equals(addresses[i].getDeviceAddress())) {
                        result.add(device);
                        break;
                    }
                }
            } else {
                result.add(device);
            }
        }
        return result;
    }

    private void refreshDeviceSelectorTree(int id, boolean remove) {
        DeviceManager deviceManager = DevicemanagerHelper.getDeviceManager();

        // Every device is checked, not just the first hit, and only external devices whose id
        // matches are touched.
        for (final Device device : allDevices) {
            String deviceName = device.getName();
            int deviceNumber = deviceManager.lookupDeviceId(deviceName);
            if (deviceNumber == id && device.isExternalDevice()) {
                // The list and key changes are deferred to the Swing event thread.
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        if (remove) { // device was not discovered by device address manager
                            filteredDevices.remove(device);
                            removeNotify();
                        } else if (remove == false) { // device was discovered by device address manager
                            // An existing key is rebuilt in place so its node type can follow the
                            // new connection state; a new key is inserted and the list re-sorted
                            // to keep order.
                            if (filteredDevices.contains(device)) {
                                refreshKey(device);
                            } else {
                                filteredDevices.add(device);
                                Collections.sort(filteredDevices);
                                addNotify();
                            }
                        }
                        refresh();
                    }
                });
            }
        }
    }
}
