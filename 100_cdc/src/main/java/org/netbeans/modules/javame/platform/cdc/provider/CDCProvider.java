/*
 * Builds the device-selector list of CDC devices from the default Java platforms, skipping
 * platforms of type "bdj". It first gathers the devices into a set and maps each device name to
 * its platform's bin folder. It then turns each device that has a work directory into a Device
 * with that folder and its properties.
 */
package org.netbeans.modules.javame.platform.cdc.provider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.netbeans.api.java.platform.JavaPlatform;
import org.netbeans.modules.j2me.cdc.platform.CDCDevice;
import org.netbeans.modules.j2me.cdc.platform.CDCPlatform;
import org.netbeans.modules.javame.common.device.DevicePropertiesWrapper;
import org.netbeans.modules.javame.common.device.DeviceUtils;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.netbeans.modules.javame.deviceselector.api.Device;
import org.netbeans.modules.javame.deviceselector.spi.DeviceProvider;
import org.openide.filesystems.FileObject;

public class CDCProvider implements DeviceProvider {

    @Override
    public List<Device> getDevices() {
        List<JavaPlatform> platforms = PlatformHelper.getDefaultPlatforms();
        // The set removes devices that CDCDevice equality treats as the same; the map is keyed by
        // name, so when two platforms share a device name, the bin folder of the platform iterated
        // later wins.
        HashSet<CDCDevice> cdcDevices = new HashSet<CDCDevice>();
        HashMap<String, FileObject> devicesBin = new HashMap<String, FileObject>();

        for (JavaPlatform javaPlatform : platforms) {
            if (javaPlatform instanceof CDCPlatform) {
                CDCPlatform cdcPlatform = (CDCPlatform) javaPlatform;
                if (!"bdj".equals(cdcPlatform.getType())) {
                    CDCDevice[] cdc = cdcPlatform.getDevices();
                    for (CDCDevice device : cdc) {
                        cdcDevices.add(device);
                        devicesBin.put(device.getName(), DeviceUtils.getPlatformBinFolder(javaPlatform));
                    }
                }
            }
        }

        List<Device> result = new ArrayList<Device>(cdcDevices.size());
        for (CDCDevice cdcDevice : cdcDevices) {
            String deviceName = cdcDevice.getName();
            int devicePlatformType = 1;
            // if device has work dir, add it to candidates
            if (devicesBin.containsKey(deviceName)) {
                // A device with no work directory is skipped rather than offered with a null
                // directory.
                File deviceWorkDir = DeviceUtils.getWorkdir(deviceName);
                if (deviceWorkDir == null) {
                    continue;
                }
                DevicePropertiesWrapper deviceProperties = DeviceUtils.getDeviceProperties(deviceName);
                Device device = new Device(deviceName, deviceWorkDir, devicePlatformType, deviceProperties, devicesBin.get(deviceName));
                result.add(device);
            }
        }

        return result;
    }
}
