/*
 * Collects every DeviceRecognizer registered under a fixed lookup folder path and copies them into
 * a new list on each call.
 */
package org.netbeans.modules.javame.deviceselector.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.netbeans.modules.javame.deviceselector.spi.DeviceRecognizer;
import org.openide.util.lookup.Lookups;

public final class DeviceGroupSupport {
    private static String DEVICE_RECOGNIZER = "org-netbeans-modules-javame-deviceselector/recognizers";
    
    private DeviceGroupSupport (){ 
    }
    
    public static List<DeviceRecognizer> getDeviceGroupRecognizers() {
        // Lookups.forPath reads the folder on every call; the ArrayList copy lets callers modify
        // the result.
        Collection<? extends DeviceRecognizer> providers = Lookups.forPath(DEVICE_RECOGNIZER).lookupAll(DeviceRecognizer.class);
        return new ArrayList<DeviceRecognizer> (providers);
    }
   
}
