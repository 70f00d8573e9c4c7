/*
 * Static helpers query the device manager supplied by DevicemanagerHelper for work directories,
 * release information and registration data, and build DevicePropertiesWrapper objects. In
 * getDeviceProperties, the device id is resolved by name, the device's adapter is fetched over the
 * device manager connection, that adapter is asked for properties, and the address and port are
 * then read from the registration. Public lookups return null for a missing device manager or
 * unregistered name, and getDeviceProperties turns any exception into null, while the private
 * helpers throw IllegalArgumentException. Other helpers read a per-device device.properties file,
 * find a Java platform's bin folder and return fixed lists of emulator names.
 */
package org.netbeans.modules.javame.common.device;

import com.sun.jme.toolkit.deviceRegistry.api.DeviceManager;
import com.sun.jme.toolkit.deviceRegistry.api.RegistrationData;
import com.sun.jme.toolkit.deviceadapter.api.DeviceAdapter;
import com.sun.jme.toolkit.deviceadapter.api.DeviceProperties;
import com.sun.jme.toolkit.remoting.client.api.ObjectServerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.api.java.platform.JavaPlatform;
import org.netbeans.api.java.platform.JavaPlatformManager;
import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.openide.filesystems.FileObject;

public class DeviceUtils {

    private static final Logger logger = Logger.getLogger(DeviceUtils.class.getName());
	/**
	 * Registration property keys whose values are read as the device address and communication
	 * port.
	 */
	private static final String DEVICE_ADDR = "DEVICE_ADDR";
	private static final String COMM_PORT = "COMM_PORT";

    public static File getWorkdir(String deviceName) {
        DeviceManager deviceManager = getDeviceManager();
        if (deviceManager != null) {
            int deviceId = deviceManager.lookupDeviceId(deviceName);
            // lookupDeviceId returns -1 for a name that is not registered; that case, like a null
            // device manager, yields null.
            if (deviceId != -1) {
                return deviceManager.getDeviceWorkDirectory(deviceId);
            }
        }
        return null;

    }

    /**
     * Asks for the manager's overall work directory, not one device's as getWorkdir does.
     */
    public static File getWorkDir() {
        DeviceManager deviceManager = getDeviceManager();
        if (deviceManager != null) {
            return deviceManager.getWorkDirectory();
        }
        return null;

    }

    public static File getReleaseDirectory() {
        DeviceManager deviceManager = getDeviceManager();
        if (deviceManager != null) {
            return deviceManager.releaseDirectory();
        }
        return null;
    }

    public static String getReleaseSystemProperty(String key) {
        DeviceManager deviceManager = getDeviceManager();
        if (deviceManager != null) {
            return deviceManager.getReleaseSystemProperty(key);
        }
        return null;
    }

    public static DeviceManager getDeviceManager() {
       return DevicemanagerHelper.getDeviceManager();
    }

    /**
     * Any Exception along the way, including the IllegalArgumentException for an unregistered
     * name, is logged and becomes a null result, so callers only need a null check. Address and
     * port are looked up only after properties were found.
     */
    public static DevicePropertiesWrapper getDeviceProperties(final String deviceName) {
        DevicePropertiesWrapper properties = null;
        try{
        DeviceProperties p = getDevicePropertiesByDevice(deviceName);
        if (p != null) {
            properties = new DevicePropertiesWrapper(deviceName, p, getDeviceAddr(deviceName), getCommPort(deviceName));
        }
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Cannot get device properties", ex);
        }
        return properties;

    }

	/**
	 * Looks the id up again on each call; the registration value is cast to String, so a
	 * non-string value fails with ClassCastException, which getDeviceProperties catches.
	 */
	private static String getDeviceAddr(final String deviceName) {
        int deviceId = getDeviceManager().lookupDeviceId(deviceName);
        if (deviceId == -1) {
            throw new IllegalArgumentException("Device " + deviceName + " not registered!");
        }
        RegistrationData deviceRegistration = getDeviceManager().getDeviceRegistration(deviceId);
        return (String) deviceRegistration.getProperty(DEVICE_ADDR);
	}

	/**
	 * Same lookup as getDeviceAddr, reading the COMM_PORT key instead.
	 */
	private static String getCommPort(final String deviceName) {
		int deviceId = getDeviceManager().lookupDeviceId(deviceName);
		if (deviceId == -1) {
			throw new IllegalArgumentException("Device " + deviceName + " not registered!");
		}
		RegistrationData deviceRegistration = getDeviceManager().getDeviceRegistration(deviceId);
		return (String)deviceRegistration.getProperty(COMM_PORT);
	}


    private static DeviceProperties getDevicePropertiesByDevice(String deviceName) throws Exception {
        // The adapter is fetched first, and retrieveDeviceAdapter already rejects an unregistered
        // name before the check below runs.
        DeviceAdapter deviceAdapter = retrieveDeviceAdapter(deviceName);
        DeviceManager deviceManager = getDeviceManager();
        if (deviceManager != null) {
            int deviceId = deviceManager.lookupDeviceId(deviceName);
            if (deviceId == -1) {
                throw new IllegalArgumentException("Device " + deviceName + " not registered!");
            }
            // The adapter is asked by numeric device id, not by name.
            return deviceAdapter.getDeviceProperties(deviceId);
        } else {
            throw new IllegalArgumentException("Device " + deviceName + " not get, device manager not registered!");
        }

    }

    private static DeviceAdapter retrieveDeviceAdapter(String deviceName) throws Exception {
        int deviceId = getDeviceManager().lookupDeviceId(deviceName);
        if (deviceId == -1) {
            throw new IllegalArgumentException("Device " + deviceName + " not registered!");
        }
        RegistrationData deviceRegistration =
                getDeviceManager().getDeviceRegistration(deviceId);
        // The registration names the device's adapter; findObject resolves it through the device
        // manager connection and the result is cast to DeviceAdapter.
        return (DeviceAdapter) getDeviceManagerConnection().findObject(DeviceAdapter.class, deviceRegistration.getAdapter());
    }


    private static ObjectServerConnection getDeviceManagerConnection() throws Exception {
       return DevicemanagerHelper.getDeviceManagerConnection();
    }

	/**
	 * Reads device.properties from the device's work directory. Returns null when the device has
	 * no work directory, the file is missing or unreadable, or loading fails; I/O failures are
	 * logged.
	 */
	private static Properties getDeviceProps(final String deviceName) {
		File deviceWorkDir = getWorkdir(deviceName);
		if (deviceWorkDir == null) {
			return null;
		}
		String propsFileS = deviceWorkDir.getAbsolutePath() + File.separatorChar + "device.properties"; //NOI18N
		Properties props = new Properties();
		if (propsFileS != null) {
			try {
				File propsFile = new File(propsFileS);
				if (!propsFile.exists() || !propsFile.canRead()) {
					return null;
				}

				FileInputStream in = new FileInputStream(propsFile);
				try {
					props.load(in);
				} finally {
					// Closed in finally so the stream is released even when load throws.
					in.close();
				}
				return props;
			} catch (FileNotFoundException ex) {
                logger.log(Level.SEVERE, "Cannot load device properties", ex);
			} catch (IOException ex) {
                logger.log(Level.SEVERE, "Cannot load device properties", ex);
			}
		}

		return null;
	}

    public static String getDeviceProperty(String deviceName, String property) {

        // The file is read again on every call; nothing is cached.
        Properties deviceProps = getDeviceProps(deviceName);
        if (null == deviceProps) {
            return null;
        }
        // Also null when the file exists but lacks the key.
        return deviceProps.getProperty(property);
    }

    public static FileObject getPlatformBinFolder(JavaPlatform platform) {
        FileObject ret = null;
        FileObject bin;
        // Scans install folders in order and takes the first one that is a folder with a bin
        // child; null if none has one.
        for (FileObject installFolder : platform.getInstallFolders()) {
            if (installFolder.isFolder()) {
                bin = installFolder.getFileObject("bin"); //NOI18N
                if (null != bin) {
                    ret = bin;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Get list of installed {@link JavaPlatform}s or null if there is an
     * exception
     */
    public static JavaPlatform[] platforms() {
        JavaPlatformManager platformManager = JavaPlatformManager.getDefault();
        try {
            return platformManager.getInstalledPlatforms();
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Failed to get list of installed platforms.", e);
            return null;
        }
    }
    // Getter methods for emulator device names
    public static List<String> getCdcEmulators() {
        // Each call builds a new mutable list, so callers may change it without affecting later
        // calls; the capacity hint of 3 is only a starting size and the list grows to hold all
        // five names.
        List<String> ret = new ArrayList<String>(3);
        ret.add("DefaultCdcPbpPhone1");
        ret.add("SunVgaAGUIPhone1");
        ret.add("SunVgaCdcPhone1");
        ret.add("VgaCdcPhone1");
        ret.add("VgaAGUIPhone1");
        return ret;
    }

    public static List<String> getCldcEmulators() {
        // Thirty fixed CLDC device names in a set order, in a new list per call.
        List<String> ret = new ArrayList<String>();
        ret.add("JavaMEPhone1");
        ret.add("JavaMEPhone2");
        ret.add("ClamshellJavaMEPhone1");
        ret.add("ClamshellCldcPhone1");
        ret.add("DefaultCldcJtwiPhone1");
        ret.add("DefaultCldcJtwiPhone2");
        ret.add("DefaultCldcMsaPhone1");
        ret.add("DefaultCldcMsaPhone2");
        ret.add("DefaultCldcPhone1");
        ret.add("DefaultCldcPhone2");
        ret.add("DefaultCldcPhone3");
        ret.add("DemoCldcJtwiPhone1");
        ret.add("WebPhone1");
        ret.add("WebPhone2");
        ret.add("WebPhone3");
        ret.add("SimPhone1");
        ret.add("SimPhone2");
        ret.add("SimPhone3");
        ret.add("DefaultOmdaPhone1");
        ret.add("DefaultOmdaPhone2");
        ret.add("DefaultOmdaPhone3");
        ret.add("FullProfilePhone1");
        ret.add("FullProfilePhone2");
        ret.add("FullProfilePhone3");
        ret.add("MediumProfilePhone1");
        ret.add("MediumProfilePhone2");
        ret.add("MediumProfilePhone3");
        ret.add("LowEndProfilePhone1");
        ret.add("LowEndProfilePhone2");
        ret.add("LowEndProfilePhone3");
        return ret;
    }

    public static List<String> getFxEmulators() {
        List<String> ret = new ArrayList<String>();
        ret.add("DefaultFxPhone1");
        ret.add("DefaultFxTouchPhone1");
        return ret;
    }
    
    public static List<String> getImpngEmulators() {
        // Same pattern as the other emulator lists: a fresh list of fixed names on each call.
        List<String> ret = new ArrayList<String>();
        ret.add("IMPNGPhone1");
        ret.add("IMPNGPhone2");        
        return ret;
    }
}
