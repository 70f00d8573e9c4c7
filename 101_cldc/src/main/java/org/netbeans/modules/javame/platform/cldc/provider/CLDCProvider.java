/*
 * Offers CLDC devices to the device selector by collecting devices from every default J2ME
 * platform and pairing each with its platform's bin folder, work directory and properties. Another
 * helper returns the device names of one platform as a set.
 */
package org.netbeans.modules.javame.platform.cldc.provider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.netbeans.api.java.platform.JavaPlatform;
import org.netbeans.modules.javame.common.device.DevicePropertiesWrapper;
import org.netbeans.modules.javame.common.device.DeviceUtils;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.netbeans.modules.javame.deviceselector.api.Device;
import org.netbeans.modules.javame.deviceselector.spi.DeviceProvider;
import org.netbeans.modules.mobility.cldcplatform.J2MEPlatform;
import org.openide.filesystems.FileObject;

public class CLDCProvider implements DeviceProvider {
    
    public CLDCProvider() {
    }    
    
    /**
     * Devices are gathered into a set and bin folders are keyed by device name, so if two
     * platforms list the same name, the bin folder of the platform seen last wins.
     */
    public List<Device> getDevices() {
        List<JavaPlatform> platformsArray = PlatformHelper.getDefaultPlatforms();
        HashSet<J2MEPlatform.Device> cldcDevices = new HashSet<J2MEPlatform.Device>();
        HashMap<String, FileObject> devicesBin = new HashMap<String, FileObject>();

        for (JavaPlatform javaPlatform : platformsArray) {
            if (javaPlatform instanceof J2MEPlatform) {
                J2MEPlatform.Device[] cldc = ((J2MEPlatform) javaPlatform).getDevices();
                if (cldc != null) {
                    for (J2MEPlatform.Device device : cldc) {
                        cldcDevices.add(device);
                        devicesBin.put(device.getName(), DeviceUtils.getPlatformBinFolder(javaPlatform));
                    }
                }
            }
        }
                
        List<Device> result = new ArrayList<Device>(cldcDevices.size());
        for(J2MEPlatform.Device cldcDevice : cldcDevices) {                                                  
            String deviceName = cldcDevice.getName();
            // Every device produced here is given platform type 0.
            int devicePlatformType = 0;
            
            if(devicesBin.containsKey(deviceName)) {
                
                File deviceWorkDir = DeviceUtils.getWorkdir(deviceName);
                // A device without a work directory is left out of the result entirely.
                if (deviceWorkDir == null) {                    
                    continue;   // no work is possible with this device
                }                    
                DevicePropertiesWrapper deviceProperties = DeviceUtils.getDeviceProperties(deviceName);                                  

                Device device = new Device(deviceName, deviceWorkDir, devicePlatformType, deviceProperties, devicesBin.get(deviceName));         
                result.add(device);                
            }                   
        }
        
        return result;
    }    
    
    /**
     * Returns an empty set for non-J2ME platforms or a null device array; duplicate names collapse
     * into one entry.
     */
    public static Set<String> getCLDCDevicesNames(JavaPlatform javaPlatform) {
        Set<String> result = new HashSet<String>();
        if (javaPlatform instanceof J2MEPlatform) {
            J2MEPlatform.Device[] cldcDevices = ((J2MEPlatform) javaPlatform).getDevices();
            if (cldcDevices != null) {
                for (J2MEPlatform.Device cldcDevice : cldcDevices) {
                   result.add(cldcDevice.getName());
                }
            }
        }
        return result;
    }    
}
