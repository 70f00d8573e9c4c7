/*
 * Finds newly installed CLDC toolkits at module start, registers each as a J2ME platform with a
 * unique name and any zipped Javadocs, and then polls the device manager to keep platform device
 * lists current. restored() runs detection first and, if a Java ME platform is registered, waits
 * for the device manager before starting the polling loop. Registration runs on RequestProcessor
 * tasks, and the loop reschedules itself every 5000 ms. The static lastDeviceManager carries state
 * between polls, so a new device manager instance forces a reload.
 */
package org.netbeans.modules.javame.platform.cldc.autoinstaller;

import com.sun.jme.toolkit.deviceRegistry.api.DeviceManager;
import com.sun.jme.toolkit.deviceRegistry.api.RegistrationData;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.api.java.platform.JavaPlatform;
import org.netbeans.api.java.platform.JavaPlatformManager;
import org.netbeans.modules.j2me.cdc.platform.CDCDevice;
import org.netbeans.modules.j2me.cdc.platform.CDCPlatform;
import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.netbeans.modules.javame.common.device.DeviceUtils;
import org.netbeans.modules.javame.common.toolkit.MEPlatform;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.netbeans.modules.mobility.cldcplatform.J2MEPlatform;
import org.netbeans.modules.mobility.cldcplatform.UEIEmulatorConfiguratorImpl;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.filesystems.FileUtil;
import org.openide.modules.ModuleInstall;
import org.openide.util.Exceptions;
import org.openide.util.RequestProcessor;

public class AutoInstaller extends ModuleInstall {

    private static final Logger logger = Logger.getLogger(AutoInstaller.class.getName());

    @Override
    public void restored() {        
        try {            
            tryRegisterPlatform();
            if (PlatformHelper.isJavaMePlatformRegistered()) { // make sure wtk installed before
                ensureDMStarted();
            }
        } finally {
            registerReload(0);
        }
    }        
    
    /**
     * Returns an unmodifiable list of only the installed J2MEPlatform instances, or an empty list
     * if the platform manager fails; callers rely on every element being a J2MEPlatform.
     */
    private static List<JavaPlatform> getPlatforms() {
        JavaPlatformManager platformManager = JavaPlatformManager.getDefault();
        JavaPlatform platforms[] = null;
        try {
            platforms = platformManager.getInstalledPlatforms();
        } catch (Exception e) {
            logger.severe("Failed to get installed platforms");
            return Collections.emptyList();
        }
        List<JavaPlatform> platformsMutableList = new ArrayList<JavaPlatform>(2);
        for (JavaPlatform platform : platforms) {
            if (platform instanceof J2MEPlatform) {
                platformsMutableList.add(platform);
            }
        }
        return Collections.unmodifiableList(platformsMutableList);
    }

    /**
     *
     * @param platform to be reloaded
     */
    private static void reloadCLDC(J2MEPlatform platform) {
        // Re-detects the platform's home directory through UEI and copies the fresh device array
        // onto the existing platform object, so the registered platform keeps its identity but
        // gets the current devices.
        if (null != platform) {
            String dir = platform.getHomePath();
            J2MEPlatform cldcPlatform = detectCldcPlatformUsingUei(dir);
            if (cldcPlatform == null) {
                logger.log(Level.WARNING, "No CLDC platform detected in " + dir);
                return;
            }
            J2MEPlatform.Device[] devices = cldcPlatform.getDevices();
            platform.setDevices(devices);
        } else {
            logger.log(Level.WARNING, "No CLDC platform");
        }
    }
            
    /**
     * Device manager seen by the previous poll; a differing instance on the next poll sets
     * forceReload.
     */
    private static DeviceManager lastDeviceManager = null;
    
    /**
     * Posts one poll after wait ms at priority 1; each poll schedules the next with a 5000 ms
     * delay, either from its finally block or from the catch here when the device-manager
     * operation throws.
     */
    private static void registerReload(int wait) {
        RequestProcessor.getDefault().post(new Runnable() {

            public void run() {
                try {
                    DevicemanagerHelper.runDeviceManagerOperation(new Runnable() {

                        public void run() {
                            try {
                                // A missing or disabled default ME platform is started first; if
                                // it is still unavailable the poll ends here and only reschedules.
                                startDefaultMEPlatform();
                                MEPlatform defaultPlatform = PlatformHelper.getDefaultMEPlatform();
                                if (defaultPlatform == null || !defaultPlatform.isEnabled()) {
                                    return;
                                }
                                final DeviceManager devManag = DevicemanagerHelper.getDeviceManager();
                                if (devManag == null) {
                                    return;
                                }
                                // True on the first poll, because lastDeviceManager starts null,
                                // and whenever the device manager instance has changed.
                                final boolean forceReload = devManag != lastDeviceManager;
                                lastDeviceManager = devManag;

                                RegistrationData[] deviceRegistrations = devManag.getDeviceRegistrations();
                                // Devices the device manager reports, minus CDC emulators; devices
                                // of CDC platforms are removed below so only CLDC candidates
                                // remain for comparison.
                                Set<String> registeredDevices = new HashSet<String>(deviceRegistrations.length);
                                for (RegistrationData registrationData : deviceRegistrations) {
                                    String deviceName = registrationData.getName();
                                    if (!DeviceUtils.getCdcEmulators().contains(deviceName)) {
                                        registeredDevices.add(deviceName);
                                    }
                                }
                                boolean cldcPlatformExists = false;
                                // Devices the CLDC platforms currently list, minus CDC emulators;
                                // the placeholder "Default" is dropped afterwards because the
                                // device manager set is not expected to contain it.
                                Set<String> knownDevices = new HashSet<String>();
                                List<JavaPlatform> defaultPlatforms = PlatformHelper.getDefaultPlatforms();
                                for (JavaPlatform javaPlatform : defaultPlatforms) {
                                    if (javaPlatform instanceof J2MEPlatform) {
                                        cldcPlatformExists = true;
                                        J2MEPlatform cldcPlatform = (J2MEPlatform) javaPlatform;
                                        J2MEPlatform.Device[] devices = cldcPlatform.getDevices();
                                        if (devices != null) {
                                            for (J2MEPlatform.Device device : devices) {
                                                if (!DeviceUtils.getCdcEmulators().contains(device.getName())) {
                                                    knownDevices.add(device.getName());
                                                }
                                            }
                                        }
                                    } else if (javaPlatform instanceof CDCPlatform) {
                                        CDCDevice[] cdcDevices = ((CDCPlatform) javaPlatform).getDevices();
                                        if (cdcDevices != null) {
                                            for (CDCDevice cdcDevice : cdcDevices) {
                                                registeredDevices.remove(cdcDevice.getName());
                                            }
                                        }
                                    }

                                }
                                knownDevices.remove("Default");
                                // Reloads only when a CLDC platform exists and either the two name
                                // sets differ, for example a new device "X" reported but not yet
                                // listed, or the device manager changed.
                                if (cldcPlatformExists && (!registeredDevices.equals(knownDevices) || forceReload)) {
                                    logger.info("Reregistering platforms, probably new device plugged");
                                    for (JavaPlatform javaPlatform : defaultPlatforms) {
                                        if (javaPlatform instanceof J2MEPlatform) {
                                            reloadCLDC((J2MEPlatform) javaPlatform);
                                        }
                                    }
                                }
                            } finally {
                                registerReload(5000);
                            }
                        }
                    }, false);
                } catch (RuntimeException ex) {
                    registerReload(5000);
                    throw ex;
                }

            }
        }, wait, 1);
    }

    /**
     * With no default platform, setDefault is called on the platforms that are not enabled, until
     * one of them is.
     * Otherwise the device manager is requested and its result discarded, and a disabled default
     * is re-enabled.
     */
    private static void startDefaultMEPlatform() {
        // Calling setDefault on each disabled platform in turn stops at the first one that then
        // reports enabled; if none does, every disabled platform has been tried.
        MEPlatform defaultPlatform = PlatformHelper.getDefaultMEPlatform();
        if (defaultPlatform == null) {
            for (MEPlatform platform : PlatformHelper.getMEPlatforms()) {
                if (!platform.isEnabled()) {
                    platform.setDefault();
                    if (platform.isEnabled()) {
                        break;
                    }
                }
            }
        } else {
            // The device manager is fetched only to start it; the result is not used.
            DevicemanagerHelper.getDeviceManager();
            if (!defaultPlatform.isEnabled()) {
                defaultPlatform.setDefault();
            }
        }
    }

    private static void ensureDMStarted() {
        // Up to 80 attempts spaced 111 ms apart. Toolkit properties are loaded only once, and
        // success means the device manager answered getDeviceRegistrations without throwing.
        int maxTries = 240 / 3;
        boolean propertiesLoaded = false;
        while (maxTries-- > 0) {
            try {
                if (!propertiesLoaded) {
                    PlatformHelper.loadToolkitSystemProperties();
                    propertiesLoaded = true;
                }
                DeviceManager devManag = DevicemanagerHelper.getDeviceManager();
                devManag.getDeviceRegistrations();
                return;
            } catch (Exception e) {
                try {
                    Thread.sleep(111);
                } catch (InterruptedException ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        }
    }

    private void tryRegisterPlatform() {
        registerNewDetectedToolkits();
    }

    /**
     * Skips a toolkit whose directory any installed J2ME platform already contains; otherwise
     * registration runs later on a RequestProcessor thread.
     */
    private static void autoregisterPlaforms(final FileObject platformFO) {
        if (null != platformFO) {
            List<JavaPlatform> installedPlatforms = getPlatforms();
            boolean j2meAlreadyInstalled = isPlatformAlreadyInstalled(installedPlatforms, platformFO);
            if (!j2meAlreadyInstalled) {
                scheduleRegisterCLDC(platformFO);
            }
        } else {
            logger.warning("The platform FileObject is null");
        }
    }

    private static boolean isPlatformAlreadyInstalled(List<JavaPlatform> installedPlatforms, FileObject installDir) {
        for (JavaPlatform javaPlatform : installedPlatforms) {
            if (PlatformHelper.platformContainsDir(javaPlatform, installDir)) {
                return true;
            }
        }
        return false;
    }

    private static void scheduleRegisterCLDC(final FileObject platformFO) {
        RequestProcessor.getDefault().post(new Runnable() {

            public void run() {
                try {
                    registerCldc(platformFO);
                } catch (IOException ex) {
                    logger.log(Level.WARNING, "Failed to register CLDC platform in " + platformFO, ex);
                }
            }
        });
    }

    /**
     * Synchronized so scheduled registrations run one at a time and each one's name-index lookup
     * and createPlatform finish before the next starts. A directory that UEI cannot detect is
     * silently ignored.
     */
    private static synchronized void registerCldc(FileObject dir) throws IOException {
        String path = dir.getPath();
        J2MEPlatform platform = detectCldcPlatformUsingUei(path);
        if (platform != null) {
            int platformIdx = setPlaformName(platform);
            // Index 1 keeps the display name as is; index 2 appends " (2)", matching the "_2"
            // suffix added to the internal name.
            platform.setDisplayName(platform.getDisplayName() + (platformIdx == 1 ? "" : " (" + platformIdx + ")"));
            FileObject docFO = PlatformHelper.docFolder(dir);
            if (null != docFO) {
                FileObject apiFO = docFO.getFileObject("api");
                if (null != apiFO) {
                    registerJavadocs(apiFO, platform);
                }
            }
            J2MEPlatform.createPlatform(platform);
        }
    }

    private static int getUniquePlatformIndex(String platformName) {
        Set<String> platformNames = new HashSet<String>();
        for (JavaPlatform existing : getPlatforms()) {
            platformNames.add(((J2MEPlatform) existing).getName());
        }
        int result;
        // Tries the bare name for index 1, then name_2, name_3 and so on; with "SDK" and "SDK_2"
        // taken the result is 3.
        for (result = 1; platformNames.contains(platformName + (result == 1 ? "" : "_" + result)); result ++) {}
        return result;
    }

    /**
     * Every character that is not a Java identifier part becomes '_', so "ME SDK 3.0" gives
     * "ME_SDK_3_0"; if that name is taken, the index suffix makes it "ME_SDK_3_0_2".
     */
    private static int setPlaformName(J2MEPlatform platform) {
        String displayName = platform.getDisplayName();
        // set platform name as displayname but sliced up to identifier
        StringBuffer platformName = new StringBuffer();
        for (int i = 0; i < displayName.length(); i++) {
            char c = displayName.charAt(i);
            if (Character.isJavaIdentifierPart(c)) {
                platformName.append(c);
            } else {
                platformName.append('_');
            }
        }
        final int idx = getUniquePlatformIndex(platformName.toString());
        if (idx > 1) {
            platformName.append("_");
            platformName.append(idx);
        }
        platform.setName(platformName.toString());
        return idx;
    }

    private static J2MEPlatform detectCldcPlatformUsingUei(String path) {
        UEIEmulatorConfiguratorImpl ueiEmulatorConfiguratorImpl = new UEIEmulatorConfiguratorImpl(path);
        return ueiEmulatorConfiguratorImpl.getPlatform();
    }

    /**
     * Only .zip children of the api folder are collected, case-insensitively; Javadoc folders are
     * left unchanged when none are found.
     */
    private static void registerJavadocs(FileObject apiFO, J2MEPlatform platform) throws FileStateInvalidException {
        if (apiFO != null) {
            FileObject[] ch = apiFO.getChildren();
            List<URL> javadocs = new ArrayList<URL>(ch.length);
            for (FileObject apiFile : ch) {
                if (apiFile.getExt().equalsIgnoreCase("zip")) {
                    javadocs.add(apiFile.getURL());
                }
            }
            if (!javadocs.isEmpty()) {
                platform.setJavadocFolders(javadocs);
            }
        }
    }
    
    /**
     * Each new directory the helper reports for "CLDC" is converted to a FileObject; a path with
     * no FileObject yields null, which autoregisterPlaforms logs and skips.
     */
    public static void registerNewDetectedToolkits() {
        List<String> dirs = PlatformHelper.detectNewSDKDirs("CLDC");
        for (String dir : dirs) {
            FileObject platformFO = FileUtil.toFileObject(new File(dir));
            autoregisterPlaforms(platformFO);
        }
    }
}
