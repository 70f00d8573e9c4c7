// Stand-in for the emulator SDK's DeviceProperties: only the members this project calls.
package com.sun.jme.toolkit.deviceadapter.api;

import com.sun.jme.toolkit.deviceRegistry.api.RegistrationData;
import java.io.File;

/** A device's properties as its definition gives them (texts); the boot class path is resolved in the toolkit. */
public class DeviceProperties {

    private final RegistrationData data;
    private final String toolkitHome;

    DeviceProperties(RegistrationData data, String toolkitHome) {
        this.data = data;
        this.toolkitHome = toolkitHome;
    }

    private String get(String key) {
        return (String) data.getProperty(key);
    }

    public String getDescription() {
        return get("description");
    }

    public String getConfiguration() {
        return get("version.configuration");
    }

    public String getProfile() {
        return get("version.profile");
    }

    /** The jars of the device's APIs; a relative path is taken in the toolkit home. */
    public String[] getBootClassPath() {
        String cp = get("bootclasspath");
        if (cp == null || cp.trim().isEmpty()) {
            return new String[0];
        }
        String[] jars = cp.split(",");
        for (int i = 0; i < jars.length; i++) {
            File f = new File(jars[i].trim());
            jars[i] = (f.isAbsolute() ? f : new File(toolkitHome, jars[i].trim())).getPath();
        }
        return jars;
    }

    public String getSkin() {
        return get("skin");
    }

    public String getSecurityDomains() {
        return get("security.domains");
    }

    public String isColor() {
        return get("screen.isColor");
    }

    public String isTouch() {
        return get("screen.isTouch");
    }

    public String getScreenWidth() {
        return get("screen.width");
    }

    public String getScreenHeight() {
        return get("screen.height");
    }

    public String getBitDepth() {
        return get("screen.bitDepth");
    }
}
