/*
 * Wraps a device's properties, as reported by a device adapter, into a value object with typed
 * fields. The two-argument constructor copies the string values, parses numeric ones into ints and
 * flag strings into booleans. It also derives readable API names by opening each boot-class-path
 * jar and reading its manifest. The four-argument constructor adds the device address and
 * communication port on top. Array getters hand out copies, so callers cannot alter the stored
 * arrays.
 */
package org.netbeans.modules.javame.common.device;

import com.sun.jme.toolkit.deviceadapter.api.DeviceProperties;

import java.io.IOException;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DevicePropertiesWrapper {

    private final String name;
    private final String description;
    private final int screenWidth;
    private final int screenHeight;
    private final int bitDepth;
    private final boolean isColor;
    private final boolean isTouch;
    private final String[] securityDomains;
    private final String configuration;
    private final String profile;
    private final String[] apis;
    private final String[] apiNames;
    private final String skin;
    /**
     * Only the four-argument constructor sets deviceAddr and commPort; with the two-argument
     * constructor they stay null.
     */
    private String deviceAddr;
    private String commPort;
    private static final Logger logger = Logger.getLogger(DevicePropertiesWrapper.class.getName());

    public DevicePropertiesWrapper(String deviceName, DeviceProperties p, String deviceAddr, String commPort) {
        this(deviceName, p);
        this.deviceAddr = deviceAddr;
        this.commPort = commPort;
    }

    public DevicePropertiesWrapper(String deviceName, DeviceProperties p) {
        this.name = deviceName;
        this.description = p.getDescription();
        this.configuration = p.getConfiguration();
        this.profile = p.getProfile();
        // May be null; getApis and convertApisToNames both turn that into an empty array.
        this.apis = p.getBootClassPath();
        this.skin = p.getSkin();
        apiNames = convertApisToNames(apis);
        String securityDomainsProp = p.getSecurityDomains();
        if (null != securityDomainsProp) {
            // Splits on commas and drops the whitespace around them, so "a , b,c" becomes [a, b,
            // c]; a missing value gives an empty array.
            this.securityDomains = securityDomainsProp.split("\\s*,\\s*");
        } else {
            this.securityDomains = new String[]{};
        }
        // Only the exact string "true" counts; null, "TRUE" or "yes" all give false.
        this.isColor = "true".equals(p.isColor());
        this.isTouch = "true".equals(p.isTouch());
        String screenWidthS = p.getScreenWidth();
        if (null != screenWidthS) {
            // Integer.parseInt throws NumberFormatException on text such as "240px", and that
            // escapes the constructor; a missing value falls back to 0, and height and bit depth
            // below follow the same rule.
            this.screenWidth = Integer.parseInt(screenWidthS);
        } else {
            this.screenWidth = 0;
        }

        String screenHeightS = p.getScreenHeight();
        if (null != screenHeightS) {
            this.screenHeight = Integer.parseInt(screenHeightS);
        } else {
            this.screenHeight = 0;
        }

        String bitDepthS = p.getBitDepth();
        if (null != bitDepthS) {
            this.bitDepth = Integer.parseInt(bitDepthS);
        } else {
            this.bitDepth = 0;
        }
    }

    /**
     * @return the deviceAddr
     */
    public String getDeviceAddr() {
        return deviceAddr;
    }

    /**
     * @return the commPort
     */
    public String getCommPort() {
        return commPort;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return the screenWidth
     */
    public int getScreenWidth() {
        return screenWidth;
    }

    /**
     * @return the screenHeight
     */
    public int getScreenHeight() {
        return screenHeight;
    }

    /**
     * @return the bitDepth
     */
    public int getBitDepth() {
        return bitDepth;
    }

    /**
     * @return the isColor
     */
    public boolean isColor() {
        return isColor;
    }

    /**
     * @return the isTouch
     */
    public boolean isTouch() {
        return isTouch;
    }

    /**
     * @return the securityDomains
     */
    public String[] getSecurityDomains() {
        // Returns a copy so callers cannot change the stored domains.
        return securityDomains.clone();
    }

    /**
     * @return the configuration
     */
    public String getConfiguration() {
        return configuration;
    }

    /**
     * @return the profile
     */
    public String getProfile() {
        return profile;
    }

    public String[] getApis() {
        return apis == null ? new String[0] : apis.clone();
    }

    /**
     * @return the apiNames
     */
    public String[] getApiNames() {
        return apiNames.clone();
    }

    /**
     * @return the skin
     */
    public String getSkin() {
        return skin;
    }

    /**
     * Builds one display name per jar path at the same index, from the manifest's API attribute
     * plus API-Specification-Version when present, e.g. API "JSR 75" with version "1.0" gives "JSR
     * 75 1.0". A jar without a manifest, or one that cannot be opened, leaves its slot null and
     * the loop goes on, so the result has the input's length.
     */
    private static String[] convertApisToNames(String[] jsrPaths) {
        if (jsrPaths == null) {
            return new String[0];
        }
        String[] jsrNames = new String[jsrPaths.length];

        for (int i = 0; i < jsrPaths.length; i++) {
            String apiPath = jsrPaths[i];
            // try-with-resources closes the jar on every path, including the continue for a
            // missing manifest.
            try (JarFile jf = new JarFile(apiPath)) {
                Manifest man = jf.getManifest();
                if (man == null) {
                    continue;
                }
                Attributes att = man.getMainAttributes();
                String api = att.getValue("API");
                String version = att.getValue("API-Specification-Version");
                if (version != null) {
                    jsrNames[i] = api + " " + version; //NOI18N
                } else {
                    jsrNames[i] = api;
                }

            } catch (IOException ex) {
                logger.log(Level.SEVERE, "Unable to get manifest", ex);
            }
        }
        return jsrNames;
    }
}
