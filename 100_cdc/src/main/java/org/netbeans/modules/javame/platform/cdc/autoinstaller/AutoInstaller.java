/*
 * Registers CDC toolkit directories newly reported by PlatformHelper as Java platforms, and keeps
 * the device lists of installed CDC platforms in step with the Device Manager. On module restore,
 * detection checks each reported directory against the installed CDC platforms. For each directory
 * no platform covers, it posts a RequestProcessor task in which every accepting
 * CDCPlatformDetector detects and saves a platform. Restore then waits for the Device Manager and
 * starts a low-priority task that reposts itself every 5000 ms. That task re-detects the CDC
 * platforms when the Device Manager's devices differ from theirs or its instance changed;
 * lastDeviceManager carries that instance between runs.
 */
package org.netbeans.modules.javame.platform.cdc.autoinstaller;

import com.sun.jme.toolkit.deviceRegistry.api.DeviceManager;
import com.sun.jme.toolkit.deviceRegistry.api.RegistrationData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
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
import org.netbeans.modules.j2me.cdc.platform.spi.CDCPlatformDetector;
import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.netbeans.modules.javame.common.device.DeviceUtils;
import org.netbeans.modules.javame.common.toolkit.MEPlatform;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.netbeans.modules.javame.platform.cdc.utils.CdcPlatformUtils;
import org.netbeans.modules.javame.platform.cldc.provider.CLDCProvider;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.modules.ModuleInstall;
import org.openide.util.Exceptions;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;

/**
 * Installs newly detected CDC toolkits as Java platforms when the module is restored
 * and periodically reloads the devices of installed CDC platforms.
 * Registration runs in a RequestProcessor.
 */
public class AutoInstaller extends ModuleInstall {

    private static final Logger logger = Logger.getLogger(AutoInstaller.class.getName());
    //helper field for detecting a restart of the Device Manager
    private static DeviceManager lastDeviceManager = null;
    
    /** Called during Module Installer restoration.
     */
    @Override
    public void restored() {
        // Detection comes first, so platforms it saves exist before the reload loop starts
        // comparing devices.
        try {
            tryRegisterPlatform();

            if (PlatformHelper.isJavaMePlatformRegistered()) {
                // Only waits for the Device Manager when a Java ME platform is registered, since
                // the wait can take several seconds.
                ensureDMStarted();
            }
        } finally {
            // In finally, so the periodic reload loop starts even when detection or the Device
            // Manager wait throws; a delay of 0 runs the first pass as soon as the
            // RequestProcessor can.
            registerReload(0);
        }
    }

    private void tryRegisterPlatform() {
        registerNewDetectedToolkits();
    }
    
    private static void scheduleRegisterCDC(final FileObject platformFO) {
        // Registration runs off the restore thread; any exception from detection or saving is
        // logged at INFO and goes no further, so one bad directory does not stop other posted
        // registrations.
        RequestProcessor.getDefault().post(new Runnable() {

            @Override
            public void run() {
                try {
                    registerCdc(platformFO);
                } catch (Exception ex) {
                    logger.log(Level.INFO, "AutoAdding CDC platform failed", ex);
                }
            }
        });
    }
    
    /**
     * Returns an unmodifiable list of the installed platforms that are CDCPlatform instances, or
     * an empty list if the platform manager throws, so callers can loop without a null check.
     */
    private static List<JavaPlatform> getPlatforms() {
        JavaPlatformManager platformManager = JavaPlatformManager.getDefault();
        JavaPlatform[] installedPlatforms = null;
        try {
            installedPlatforms = platformManager.getInstalledPlatforms();
        } catch (Exception e) {
            logger.severe("Failed to get installed platforms");
            return Collections.emptyList();
        }
        List<JavaPlatform> mutableResult = new ArrayList<JavaPlatform>(2);
        for (JavaPlatform javaPlatform : installedPlatforms) {
            if (javaPlatform instanceof CDCPlatform) {
                mutableResult.add(javaPlatform);
            }
        }
        return Collections.unmodifiableList(mutableResult);
    }
    
    private static void reloadCDC(CDCPlatform platform) {
        if (null != platform) {
            Collection<FileObject> installFolders = platform.getInstallFolders();
            // Only a platform with exactly one install folder is re-detected; platforms with none
            // or several keep their current devices.
            if (installFolders != null && installFolders.size() == 1) {
                FileObject cdcPlaformFodler = installFolders.iterator().next();
                // Copying the lookup result gives a fixed list to iterate while detectors run.
                Collection<? extends CDCPlatformDetector> detectors = new ArrayList<CDCPlatformDetector>(Lookup.getDefault().lookupAll(CDCPlatformDetector.class));
                for (CDCPlatformDetector detector : detectors) {
                    if (detector.accept(cdcPlaformFodler)) {
                        CDCPlatform cdcPlatform;
                        try {
                            // A detector that fails with IOException is treated like one that
                            // found nothing, and the loop moves on to the next detector.
                            cdcPlatform = detector.detectPlatform(cdcPlaformFodler);
                        } catch (IOException ex) {
                            cdcPlatform = null;
                        }
                        if (null != cdcPlatform) {
                            // The freshly detected platform is used only as a source of devices;
                            // the installed platform object keeps its identity and just takes the
                            // new device array, after which the ME platform list is refreshed.
                            platform.setDevices(cdcPlatform.getDevices());
                            PlatformHelper.updateMEPlatforms();
                        }
                    }
                }
            }
        } else {
            logger.log(Level.WARNING, "No CLDC platform");
        }
    }

    private static void autoregisterPlaforms(FileObject platformFO) {
        if (null != platformFO) {
            List<JavaPlatform> installedPlatforms = getPlatforms();
            boolean cdcAlreadyInstalled = false;
            boolean bdjAlreadyInstalled = false;
            // A directory counts as installed only when a CDC platform whose type is not "bdj"
            // contains it; a "bdj" platform over the same directory does not stop a CDC
            // registration.
            for (JavaPlatform javaPlatform : installedPlatforms) {
                if (javaPlatform instanceof CDCPlatform && PlatformHelper.platformContainsDir(javaPlatform, platformFO)) {
                    if ("bdj".equals(((CDCPlatform) javaPlatform).getType())) {
                        bdjAlreadyInstalled = true;
                    } else {
                        cdcAlreadyInstalled = true;
                    }
                }
            }
            if (!cdcAlreadyInstalled) {
                scheduleRegisterCDC(platformFO);
            }
        } else {
            logger.warning("The platform FileObject is null");
        }
    }

    /**
     * Synchronized on the class, so registration tasks posted for different directories run one at
     * a time while reading existing names and saving platforms.
     */
    private static synchronized void registerCdc(FileObject dir) throws IOException {
        logger.fine("registerCdc dir=" + dir);
        Collection<? extends CDCPlatformDetector> detectors = new ArrayList<CDCPlatformDetector>(Lookup.getDefault().lookupAll(CDCPlatformDetector.class));
        for (CDCPlatformDetector detector : detectors) {
            if (detector.accept(dir)) {
                // The set of existing Ant names is rebuilt for each accepting detector, so it
                // includes platforms saved by earlier detectors in this loop.
                CdcPlatformUtils.detectAndSaveCdcPlatform(dir, detector, getExistingPlatformNames());
            }
        }
    }

    private static Set<String> getExistingPlatformNames() {
        Set<String> platformNames = new HashSet<String>();
        for (JavaPlatform existing : getPlatforms()) {
            // The cast holds because getPlatforms keeps only CDCPlatform instances.
            platformNames.add(((CDCPlatform) existing).getAntName());
        }
        return platformNames;
    }

    public static void registerNewDetectedToolkits() {
        List<String> dirs = PlatformHelper.detectNewSDKDirs("CDC");
        for (String dir : dirs) {
            // FileUtil.toFileObject gives null for a path with no FileObject; autoregisterPlaforms
            // then logs a warning and skips it.
            FileObject platformFO = FileUtil.toFileObject(new File(dir));
            autoregisterPlaforms(platformFO);
        }
    }

    private static void registerReload(final int wait) {

        // Each run is posted with the given delay at minimum thread priority, and every exit path
        // posts the next run 5000 ms later, so the loop keeps going until the module's JVM ends.
        RequestProcessor.getDefault().post(new Runnable() {

            @Override
            public void run() {
                try {
                    DevicemanagerHelper.runDeviceManagerOperation(new Runnable() {

                        @Override
                        public void run() {

                            try {
                                MEPlatform defaultPlatform = PlatformHelper.getDefaultMEPlatform();
                                // Nothing is compared while no default ME platform is enabled or
                                // no Device Manager is available, but the finally block still
                                // schedules the next check.
                                if (defaultPlatform == null || !defaultPlatform.isEnabled()) {
                                    return;
                                }
                                DeviceManager devManag = DevicemanagerHelper.getDeviceManager();
                                if (devManag == null) {
                                    return;
                                }
                                // reload whole set of platforms if Device Manager instance has changed
                                boolean forceReload = devManag != lastDeviceManager;
                                lastDeviceManager = devManag;
                                RegistrationData[] deviceRegistrations = devManag.getDeviceRegistrations();
                                // skip default device and reload platforms only in case a new device is plugged.
                                // 1. Get plugged devices
                                // 2. Get known devices - check CLDC platforms as well
                                // 3. Compare
                                Set<String> registeredDevices = new HashSet<String>(deviceRegistrations.length);
                                for (RegistrationData registrationData : deviceRegistrations) {
                                    String deviceName = registrationData.getName();
                                    // filter out CLDC and FX emulators
                                    if (!DeviceUtils.getCldcEmulators().contains(deviceName) && !DeviceUtils.getFxEmulators().contains(deviceName)) {
                                        registeredDevices.add(deviceName);
                                    }
                                }
                                boolean cdcPlatformExists = false;
                                Set<String> knownDevices = new HashSet<String>();
                                List<JavaPlatform> installedPlatforms = PlatformHelper.getDefaultPlatforms();
                                for (JavaPlatform javaPlatform : installedPlatforms) {
                                    if (javaPlatform instanceof CDCPlatform) {
                                        cdcPlatformExists = true;
                                        CDCPlatform cdcPlatform = (CDCPlatform) javaPlatform;
                                        CDCDevice[] devices = cdcPlatform.getDevices();
                                        for (CDCDevice device : devices) {
                                            knownDevices.add(device.getName());
                                        }
                                    } else {
                                        // Devices that belong to non-CDC platforms are removed
                                        // from the plugged set, so they never look like new CDC
                                        // devices.
                                        registeredDevices.removeAll(CLDCProvider.getCLDCDevicesNames(javaPlatform));
                                    }
                                }
                                // "Default" never comes from the Device Manager side, so it is
                                // dropped before comparing; otherwise every check would see a
                                // difference.
                                knownDevices.remove("Default");

                                // With no CDC platform installed there is nothing to reload,
                                // however the device sets compare.
                                if (cdcPlatformExists && (!registeredDevices.equals(knownDevices) || forceReload)) {
                                    logger.info("Reregistering platforms, probably new device plugged");
                                    for (JavaPlatform javaPlatform : installedPlatforms) {
                                        if (javaPlatform instanceof CDCPlatform) {
                                            reloadCDC((CDCPlatform) javaPlatform);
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
        }, wait, Thread.MIN_PRIORITY);
    }

    private static void ensureDMStarted() {
        // At most 80 tries with a 111 ms sleep after each failure, so the wait is bounded to about
        // 80 × 111 = 8880 ms of sleeping before restore goes on anyway.
        int maxTries = 80;
        boolean propertiesLoaded = false; // load only once
        while (maxTries-- > 0) {
            try {
                if (!propertiesLoaded) {
                    // Toolkit system properties are loaded at most once, even though later
                    // getDeviceManager calls may fail and be retried.
                    PlatformHelper.loadToolkitSystemProperties();
                    propertiesLoaded = true;
                }
                DeviceManager devManag = DevicemanagerHelper.getDeviceManager();
                // Any exception here, including a null Device Manager, counts as not started yet
                // and leads to another try; the first call that returns ends the wait.
                devManag.getDeviceRegistrations();
                return;
            } catch (Exception e) {
                try {
                    Thread.sleep(111L);
                } catch (InterruptedException ex) {
                    // An interrupt is only printed and the remaining tries still run.
                    Exceptions.printStackTrace(ex);
                }
            }
        }
    }
}
