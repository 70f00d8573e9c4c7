// Stand-in for the DLight SPI's ServiceInfoDataStorage: only the members this project calls.
package org.netbeans.modules.dlight.spi.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The facts of a session (the target's info) that tools read by name. */
public final class ServiceInfoDataStorage {

    private final Map<String, String> info = new ConcurrentHashMap<String, String>();

    public String getValue(String name) {
        return info.get(name);
    }

    public Map<String, String> getInfo() {
        return info;
    }
}
