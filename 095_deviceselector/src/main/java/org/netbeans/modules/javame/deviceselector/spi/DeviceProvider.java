package org.netbeans.modules.javame.deviceselector.spi;

import java.util.List;

import org.netbeans.modules.javame.deviceselector.api.Device;

/**
 * Source of the devices listed in Device Manager; callers receive the whole list at once.
 */
public interface DeviceProvider {
    
    /**
     * Returns the list of devices that can be shown in Device Manager.
     */
    public List<Device> getDevices();
    
}
