/*
 * Builds one shared list of device brands from the devices of every DeviceProvider in the default
 * Lookup. initModel keys devices by name, puts those listed in the recognizers' device maps into
 * their mapped groups, then asks each recognizer to classify the rest, falling back to a localized
 * uncategorized label. createDevice reuses the brand with a matching name or appends a new one, so
 * within one build each brand name occurs once. getBrands and refresh synchronize on the singleton
 * around the shared list.
 */
package org.netbeans.modules.javame.deviceselector.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.netbeans.modules.javame.deviceselector.api.Device;
import org.netbeans.modules.javame.deviceselector.api.DeviceGroupSupport;
import org.netbeans.modules.javame.deviceselector.spi.DeviceProvider;
import org.netbeans.modules.javame.deviceselector.spi.DeviceRecognizer;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;

public class DeviceSelectorModel {

    /**
     * Created eagerly, so providers are first queried when this class is initialized.
     */
    private static final DeviceSelectorModel instance = new DeviceSelectorModel();
    private final List<Brand> brands = new ArrayList<Brand>();

    private DeviceSelectorModel() {
        initModel();
    }

    /**
     * return instance of device selector model
     * @return device selector model instance
     */
    public static DeviceSelectorModel getInstance() {
        return instance;
    }

    /**
     * initializes the model
     */
    private synchronized void initModel() {
        // populate map with all availble devices
        Map<String, Device> deviceMap = new HashMap<String, Device>();
        Collection<? extends DeviceProvider> providers = Lookup.getDefault().lookupAll(DeviceProvider.class);
        for (DeviceProvider provider : providers) {
            List<Device> devices = provider.getDevices();
            for (Device dev : devices) {
                // Devices are keyed by name, so a later device with an equal name replaces the
                // earlier one.
                deviceMap.put(dev.getName(), dev);
            }
        }

        // create brands
        Set<String> categorizedDevices = new HashSet<String>(deviceMap.size());

        // collect names of recognized devices and corresponding groups
        TreeMap<String, String> recognizersMap = new TreeMap<String, String>();
        List<DeviceRecognizer> recognizers = DeviceGroupSupport.getDeviceGroupRecognizers();
        for (DeviceRecognizer deviceRecognizer : recognizers) {
            // If two recognizers map the same device name, the later recognizer's group wins; the
            // TreeMap makes the loop below visit names in sorted order.
            recognizersMap.putAll(deviceRecognizer.getDeviceMap());
        }

        // process recognized devices
        for (String deviceName : recognizersMap.keySet()) {
            // Names known to a recognizer but supplied by no provider get no brand.
            if (!deviceMap.containsKey(deviceName)) {
                // no provider supplies this device; skip it
                continue;
            }
            Device device = deviceMap.get(deviceName);
            createDevice(device, recognizersMap.get(deviceName));
            categorizedDevices.add(deviceName);
        }

        // process left devices
        if (deviceMap.size() > categorizedDevices.size()) {
            // create 'Uncategorized' group node
            final String UNCATEGORIZED = NbBundle.getMessage(DeviceSelectorModel.class, "LBL_UncategorizedGroupNode");//NOI18N

            // Names left over after the map pass, e.g. 5 provided devices with 3 mapped leaves 2
            // here.
            Set<String> unrecognized = new HashSet<String>(deviceMap.keySet());
            unrecognized.removeAll(categorizedDevices);
            
            // HashSet order is unspecified, so brands created here appear in no fixed order until
            // getBrands sorts them.
            for (String deviceName : unrecognized) {
                Device device = deviceMap.get(deviceName);
                boolean recognized = false;
                // The first recognizer returning a non-null group decides; later ones are not
                // asked.
                for (DeviceRecognizer deviceRecognizer : recognizers) {
                    String grandParentName = deviceRecognizer.recognizeDeviceGroup(device);
                    if (grandParentName != null) {
                        recognized = true;
                        createDevice(device, grandParentName);
                        break;
                    }
                }

                if (!recognized) {
                    createDevice(device, UNCATEGORIZED);
                }
            }
        }
    }

    private Brand createBrand(String name) {
        Brand brand = new Brand(name);
        brands.add(brand);
        return brand;
    }

    /**
     * create the device with specified group name
     * @param device
     * @param brandName
     */
    private void createDevice(Device device, String brandName) {
        boolean created = false;
        // Linear search by name keeps one brand per name.
        for (Brand dataNode : brands) {
            if (dataNode.getName().equals(brandName)) {
                dataNode.addDevice(device);
                created = true;
                break;
            }
        }

        if (!created) {
            Brand brand = createBrand(brandName);
            brand.addDevice(device);
        }
    }

    /**
     * Synchronized so sorting never overlaps refresh rebuilding the list.
     */
    public synchronized List<Brand> getBrands() {
        // This sorts the shared list in place and hands out a copy of it.
        Collections.sort(brands);
        return new ArrayList<Brand>(brands);
    }

    /**
     * refresh device selector model
     */
    public synchronized void refresh() {
        // Without clearing, createDevice would find the old brands by name and brands no longer
        // produced would remain.
        brands.clear();
        initModel();
    }
}
