// Stand-in for the emulator SDK's RegistrationData: only the members this project calls.
package com.sun.jme.toolkit.deviceRegistry.api;

import java.util.Map;

/** What a device registered with: its name, the adapter that describes it, its properties. */
public class RegistrationData {

    private final String name;
    private final String adapter;
    private final Map<String, Object> properties;

    public RegistrationData(String name, String adapter, Map<String, Object> properties) {
        this.name = name;
        this.adapter = adapter;
        this.properties = properties;
    }

    public String getName() {
        return name;
    }

    public String getAdapter() {
        return adapter;
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }
}
