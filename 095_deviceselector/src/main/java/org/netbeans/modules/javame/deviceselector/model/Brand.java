package org.netbeans.modules.javame.deviceselector.model;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.modules.javame.common.device.DeviceUtils;
import org.netbeans.modules.javame.deviceselector.api.Device;

/**
 * A named group of devices that also reads and writes user system properties, kept in
 * user.system.properties under the release directory.
 */
public class Brand implements Comparable<Brand> {

    private static final Logger logger = Logger.getLogger(Brand.class.getName());
    private final String name;
    private final List<Device> devices = new ArrayList<Device>();
    private File userSystemPropertiesFile = null;
    private Properties userSystemProperties = null;

    public Brand(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addDevice(Device device) {
        // A device equal to one already held is ignored, and insertion order is kept.
        if (!devices.contains(device)) {
            devices.add(device);
        }
    }

    public List<Device> getDevices() {
        // This returns the brand's own list, not a copy.
        return devices;
    }

    /**
     * @return true if that brand contains CLDC devices
     * otherwise false
     *
     * assumption is made here that all devices in the brand
     * are of the same type
     */
    public boolean isCldcBrand() {
        List<Device> list = getDevices();
        if (list.isEmpty()) {
            return false;
        }
        Device dev = list.get(0);
        // Only the first device is checked, and type 0 counts as CLDC. An empty brand is never
        // CLDC.
        return 0 == dev.getType();
    }

    /** 
     * @return zero if the object is equal to the specified object; 
     * return positive if the object is greater than the specified object; 
     * return negative if the object is less than the specified object.
     */
    public int compareTo(Brand otherBrand) {
        // Brands are ordered by name alone, case-sensitively.
        return name.compareTo(otherBrand.getName());
    }

    private synchronized File getUserSystemPropertiesFile() {
        // Only a found path is cached. While the release directory is unknown, every call asks
        // again and returns null.
        if (userSystemPropertiesFile == null) {
            File releaseDirectory = DeviceUtils.getReleaseDirectory();
            if (releaseDirectory == null) {
                logger.log(Level.WARNING, "Couldn't detect release directory path");
                return null;
            }
            userSystemPropertiesFile = new File(releaseDirectory, "user.system.properties");
        }
        return userSystemPropertiesFile;
    }

    private void loadUserSystemProperties() {
        // The set is created before the path check. With no release directory or no readable file
        // it stays empty, and the file is not read again on later calls.
        userSystemProperties = new Properties();
        File path = getUserSystemPropertiesFile();
        if (path == null) {
            return;
        }
        if (path.canRead()) {
            BufferedInputStream in = null;
            try {
                try {
                    in = new BufferedInputStream(new FileInputStream(path));
                    userSystemProperties.load(in);
                } finally {
                    if (in != null) {
                        in.close();
                    }
                }
            } catch (IOException ex) {
                logger.log(Level.INFO, "Couldn't read user system properties file " + path, ex);
            }
        } else if (path.exists()) {
            logger.log(Level.INFO, "Couldn't read user system properties file " + path);
        }
    }

    private void storeUserSystemProperties() {
        // Nothing is written until the properties have been loaded.
        if (userSystemProperties == null) {
            return;
        }
        File path = getUserSystemPropertiesFile();
        if (path == null) {
            return;
        }
        BufferedOutputStream out = null;
        try {
            try {
                out = new BufferedOutputStream(new FileOutputStream(path));
                userSystemProperties.store(out, "");
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        } catch (IOException ex) {
            logger.log(Level.INFO, "Couldn't write user system properties file " + path, ex);
        }
    }

    /**
     * @access public
     * @param key property key to get the property value
     * @return current value of property with the passed key, 
     *  or null if there is no such property.
     */
    public String getUserSystemProperty(String key) {
        if (key == null) {
            return null;
        }
        // The properties are loaded lazily, once, by the first get, set or remove.
        synchronized (this) {
            if (userSystemProperties == null) {
                loadUserSystemProperties();
            }
        }
        // A value in the user file shadows the release-wide one. Only a key missing from the user
        // file falls back to DeviceUtils.getReleaseSystemProperty.
        String result = userSystemProperties.getProperty(key);

        if (result == null) {
            result = DeviceUtils.getReleaseSystemProperty(key);
        }
        return result;
    }

    /**
     * @access public
     * @param key property key to set the property value,
     *  an argument must not be null
     * @param value property value to be set, 
     *  if it is null then there is an empty string written
     */
    public void setUserSystemProperty(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            value = "";
        }
        synchronized (this) {
            if (userSystemProperties == null) {
                loadUserSystemProperties();
            }
        }
        userSystemProperties.setProperty(key, value);
        // Besides going to the user file, the value is mirrored into the JVM system properties.
        // The whole set is then rewritten to the file.
        System.setProperty(key, value);
        storeUserSystemProperties();
    }

    /**
     * @access public
     * @param key property key to remove,
     *  an argument must not be null
     */
    public void removeUserSystemProperty(String key) {
        if (key == null) {
            return;
        }
        synchronized (this) {
            if (userSystemProperties == null) {
                loadUserSystemProperties();
            }
        }
        // Removal also clears the JVM system property before the file is rewritten.
        userSystemProperties.remove(key);
        System.clearProperty(key);
        storeUserSystemProperties();
    }
}
