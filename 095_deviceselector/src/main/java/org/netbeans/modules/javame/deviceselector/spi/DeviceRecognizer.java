package org.netbeans.modules.javame.deviceselector.spi;

import java.util.Map;

import org.netbeans.modules.javame.deviceselector.api.Device;

/**
 * Sorts devices into UI groups; recognizeDeviceGroup should return a key of getDeviceMap, not its
 * display title.
 */
public abstract class DeviceRecognizer {
    
    /**
     * Get a Device Groups map. 
     * Key: name of group.
     * Value: title of group that will be shown in UI.
     */
    public abstract Map<String,String> getDeviceMap();
    
    /**
     * Returns one of group names specified in the map.
     */
    public abstract String recognizeDeviceGroup(Device device);
}
