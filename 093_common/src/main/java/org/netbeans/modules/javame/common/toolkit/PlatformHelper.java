/*
 * Tracks the Java ME SDK installations among the IDE's registered Java platforms, groups them into
 * MEPlatform objects by toolkit home directory, and picks and stores a default one. At class load
 * the compatibility list is read from a bundled resource. updateMEPlatforms then runs once, and
 * runs again on every JavaPlatformManager property change: it recomputes the supported platforms,
 * drops and adds MEPlatforms, chooses a default and notifies listeners through one shared
 * PropertyChangeSupport. All state is static and shared, including the MEPlatform list, the last
 * seen supported platforms, the default platform and a cached toolkit home path used by the folder
 * and emulator helpers. The default's home is kept across sessions by PlatformsPreferences, and
 * the toolkit's property files are copied into JVM system properties when a default is set.
 */
package org.netbeans.modules.javame.common.toolkit;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.api.java.platform.JavaPlatform;
import org.netbeans.api.java.platform.JavaPlatformManager;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.modules.InstalledFileLocator;
import org.openide.util.Utilities;

/**
 * The class is a collector of all useful methods for work with C/CLDC plaforms on MEPlatform.
 * This is singleton like. It updates itself on JavaPlatformManager events.
 *
 */
public class PlatformHelper {

    /**
     * Preferences key holding the toolkit home path of the chosen default platform; an empty
     * string is stored when the default is cleared.
     */
    private static final String DEFAULT_PLATFORM_HOME_KEY = "DefaultMEPlatform"; //NOI18N
    
    /**
     * Event names fired through propertyChangeSupport; each event carries fixed, distinct old and
     * new strings rather than real values.
     */
    public static final String EVENT_DEFAULT_PLATFORM_CHANGED = "DEFAULT_PLATFORM_CHANGED"; //NOI18N
    public static final String EVENT_DEFAULT_PLATFORM_UPDATED = "DEFAULT_PLATFORM_UPDATED"; //NOI18N
    public static final String EVENT_PLATFORMS_CHANGED = "PLATFORMS_CHANGED"; //NOI18N
    
    public static final String CDC_PREFIX = "CDC"; //NOI18N
    public static final String CLDC_PREFIX = "CLDC"; //NOI18N
    public static final String BIN_EMULATOR_PROPERTIES = "bin/emulator.properties"; // NOI18N
    /**
     * The next four paths are the entries a folder must contain to count as an SDK install
     * directory, checked in isMESDKInstallDir.
     */
    private static final String RUNTIMES_PATH = "runtimes"; // NOI18N
    private static final String TOOLKIT_LIB_PATH = "toolkit-lib"; // NOI18N
    private static final String TOOLS_COMPATIBILITY_FILE = "/tools.compatibility"; // NOI18N
    // path to the remoting api
    private static final String REMOTING_API_PATH = TOOLKIT_LIB_PATH+"/modules/remoting/code"; // NOI18N
    //path to the last version of device registry client
    private static final String DEVICE_REGISTRY_CLIENT_PATH = TOOLKIT_LIB_PATH+"/device-registry-client"; // NOI18N
    // path to the system properties of toolkit
    private static final String SYSTEM_PROPERTIES_PATH = TOOLKIT_LIB_PATH+"/modules/bootstrap/conf/system.properties"; // NOI18N
    /**
     * Loaded after system.properties, so its keys override those of the same name.
     */
    private static final String GENERATED_PROPERTIES_PATH = TOOLKIT_LIB_PATH+"/generated.properties"; // NOI18N
    private static final String PLATFORM_PROPERTIES_PATH = TOOLKIT_LIB_PATH+"/platform.properties"; // NOI18N
    /**
     * Path of the compatibility file inside an installed SDK, whose "version" key is matched
     * against compatibleSDKVersions.
     */
    private static final String TOOLS_COMPATIBILITY_PATH = TOOLKIT_LIB_PATH + "/tools.compatibility"; // NOI18N

    private static final Logger logger = Logger.getLogger(PlatformHelper.class.getName());

    /**
     * Cached toolkit home path; set by initPlatform or lazily by toolkitHome(), and used by
     * samplesFolder, docFolder and toolbarHome.
     */
    private static String toolkitHome = null;

    private static List<MEPlatform> mePlatforms = new LinkedList<MEPlatform>();
    private static MEPlatform defaultMEPlatform; // the default MEPlatform object
    /**
     * The supported JavaPlatforms seen by the last checkUpdatedMEPlatforms call, kept in
     * installation order so the next call can tell whether anything changed.
     */
    private static List<JavaPlatform> systemPlatforms = new LinkedList<JavaPlatform>();
    
    private static PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(PlatformHelper.class);
    
    private static final Set<String>compatibleSDKVersions;
    private static final String sdkVersion;
    static {
        // A missing resource gives an empty Properties, so the SDK version is null and the
        // compatible set is empty, which makes isSDKSupported reject every platform.
        Properties p = readCompatibilityDefinition(PlatformHelper.class.getResourceAsStream(TOOLS_COMPATIBILITY_FILE));
        compatibleSDKVersions = readCompatibleSDKVersions(p);
        sdkVersion = readSDKVersion(p);
    }
    
    private static String readSDKVersion(Properties p) {
        return p.getProperty("version"); // NOI18N
    }
    
    private static Set<String> readCompatibleSDKVersions(Properties p) {
        // falls back to the SDK version when no version list is given
        Set<String> result = new HashSet<String>();
        // For example "tools.versions=3.0, 3.0.5" yields {"3.0", "3.0.5"} after trimming; without
        // that key the single "version" value is used, and with neither the set stays empty.
        String versions = p.getProperty("tools.versions", readSDKVersion(p)); // NOI18N
        if (versions!=null) {
            String[] versionsArr = versions.split(","); // NOI18N
            for (String version: versionsArr) {
                result.add(version.trim());
            }
        }
        return result;
    }
    
    private static Properties readCompatibilityDefinition(InputStream in) {
        Properties p = new Properties();
        // A null stream yields an empty Properties; an IOException during loading is swallowed, so
        // the caller may get only the keys read before the failure.
        if (in!=null) {
            try {
                try {
                    p.load(in);
		} finally {
                    in.close();
                }
            } catch(IOException ex) {
            }
        }
        return p;
    }

    public static String getSDKVersion() {
        return sdkVersion;
    }

    /**
     * Returns the default SDK (C/CLDC) platform
     */
    public static MEPlatform getDefaultMEPlatform() {
        return defaultMEPlatform;
    }
    
    
    /**
     * Inits the default ME platform.
     * @param platform the ME platform, or null to clear the default
     */
    static void initPlatform(MEPlatform platform) {
        // Clearing writes an empty string to the preferences, which matches no toolkit home in the
        // lookup that updateMEPlatforms does later.
        if (platform==null) {
            defaultMEPlatform = null;
            PlatformsPreferences.setProperty(DEFAULT_PLATFORM_HOME_KEY, ""); // NOI18N
        } else {
            defaultMEPlatform = platform;
            // The home is cached before the properties are loaded so that toolkitHome() and the
            // folder helpers point at this platform from here on.
            toolkitHome = platform.getToolkitHome();
            loadToolkitSystemProperties(platform);
            System.setProperty("toolkit.home", toolkitHome);
            PlatformsPreferences.setProperty(DEFAULT_PLATFORM_HOME_KEY, toolkitHome);
        }
    }
    

    public static List<MEPlatform> getMEPlatforms() {
        return mePlatforms;
    }


    /**
     * Checks if we have to update the MEPlatforms
     * @return true if the JavaPlatform list has been changed since the last call
     */
    public static boolean checkUpdatedMEPlatforms() {
        // Only platforms that pass isSDKSupported are kept, in the order the manager returns them,
        // so a reordering also counts as a change.
        JavaPlatform[] installedPlatforms = JavaPlatformManager.getDefault().getInstalledPlatforms();
        List<JavaPlatform> newPlatforms = new LinkedList<JavaPlatform>();
        for (JavaPlatform javaPlatform : installedPlatforms) {
            if (isSDKSupported(javaPlatform)) {
                newPlatforms.add(javaPlatform);
            }
        }
        
        // systemPlatforms is overwritten here, so the change is consumed: a second call with
        // nothing changed in between returns false, and updateMEPlatforms then skips its rebuild.
        boolean result = !systemPlatforms.equals(newPlatforms);
        systemPlatforms = newPlatforms;
        
        return result;
    }
    
    
    public static void updateMEPlatforms() {
        // With no change only an update event is sent; the old and new strings differ, so
        // PropertyChangeSupport does not suppress it.
        if (!checkUpdatedMEPlatforms()) {
            propertyChangeSupport.firePropertyChange(EVENT_DEFAULT_PLATFORM_UPDATED, "oldValue", "newValue");
            return;
        }
        //1.Remove outdated platforms
        for (MEPlatform platform : new ArrayList<MEPlatform>(mePlatforms)) {
            if (!installedPlatformsContainDir(platform.getToolkitHome())) {
                if (platform == getDefaultMEPlatform()) {
                    initPlatform(null);
                }
                mePlatforms.remove(platform);
            }
        }

        //2.Add new Platforms if they are not yet added
        JavaPlatform[] installedPlatforms = JavaPlatformManager.getDefault().getInstalledPlatforms();
        // Maps toolkit home to MEPlatform, so several JavaPlatforms that share one SDK home go
        // into a single MEPlatform through addJavaPlatform instead of creating duplicates.
        Map<String, MEPlatform> mePlatformsByPath = new HashMap<String, MEPlatform>();
        for (MEPlatform p : mePlatforms) {
            mePlatformsByPath.put(p.getToolkitHome(), p);
        }
        for (JavaPlatform javaPlatform : installedPlatforms) {
            if (isSDKSupported(javaPlatform)) {
                String toolkitHome = getToolkitHome(javaPlatform);
                MEPlatform mePlatform = mePlatformsByPath.get(toolkitHome);
                if (mePlatform == null) {
                    mePlatform = new MEPlatform(javaPlatform, toolkitHome);
                    mePlatforms.add(mePlatform);
                    mePlatformsByPath.put(toolkitHome, mePlatform);
                } else {
                    mePlatform.addJavaPlatform(javaPlatform);
                }
            }
        }
        
        // Looks up the home stored in the preferences; the default is "" when nothing is stored,
        // so no MEPlatform matches and the fallback loop below runs.
        MEPlatform defaultCandidate = mePlatformsByPath.get(PlatformsPreferences.getProperty(DEFAULT_PLATFORM_HOME_KEY, "")); // NOI18N
        if (defaultCandidate != null) {
            defaultCandidate.setDefault();
            //check if there is a valid JavaPlatform for just selected MEPlatform
            if (!defaultCandidate.isEnabled()) {
                defaultCandidate = null;
            }
        }
        if (defaultCandidate == null) {
            // Calls setDefault on each platform in list order and stops at the first enabled one;
            // if none is enabled, every platform has been tried once.
            for (MEPlatform p : mePlatforms) {
                p.setDefault();
                if (p.isEnabled()) {
                    break;
                }
            }
        }
        
        // An empty list is reported as a default change, since no default can remain; otherwise
        // listeners get the general platforms-changed event.
        if (mePlatforms.size() == 0) {
            propertyChangeSupport.firePropertyChange(EVENT_DEFAULT_PLATFORM_CHANGED, "oldValue", "newValue");
        } else {
            propertyChangeSupport.firePropertyChange(EVENT_PLATFORMS_CHANGED, "oldValue", "newValue");
        }
    }


    public static boolean installedPlatformsContainDir(String dir) {
        // When the path maps to no FileObject, such as a folder that no longer exists, the null
        // reaches platformContainsDir and the result is false.
        return installedPlatformsContainDir(FileUtil.toFileObject(new File(dir)));
    }

    public static boolean installedPlatformsContainDir(FileObject dir) {
        JavaPlatform[] installedPlatforms = JavaPlatformManager.getDefault().getInstalledPlatforms();
        for (JavaPlatform javaPlatform : installedPlatforms) {
            if (platformContainsDir(javaPlatform, dir)) {
                return true;
            }
        }
        return false;
    }

    
    /**
     * Compares FileObjects with equals against every install folder of the platform; a null dir
     * returns false.
     */
    public static boolean platformContainsDir(JavaPlatform platform, FileObject dir) {
        if (dir == null) {
            return false;
        }
        for (FileObject d : platform.getInstallFolders()) {
            if (dir.equals(d)) {
                return true;
            }
        }
        return false;
    }
    

    public static File samplesFolder() {
        // The folder helpers resolve against toolkitHome(); if no home is found, java.io.File
        // treats a null parent as absent and these become relative paths.
        return new File(toolkitHome(), "apps");
    }

    public static File docFolder() {
        return new File(toolkitHome(), "docs");
    }

    public static FileObject docFolder(FileObject toolkitHome) {
        return toolkitHome.getFileObject("docs");
    }

    public static File toolbarHome() {
        // The emulator tools live in "javamesdk" on macOS and in "toolbar" on every other OS.
        if (Utilities.isMac()) {
            return new File(toolkitHome(), "javamesdk");
        } else {
            return new File(toolkitHome(), "toolbar");
        }
    }

    public static String toolkitHome() {
        // Only a non-null result is cached, so a missing home is searched for again on the next
        // call.
        if (toolkitHome == null) {
            toolkitHome = getToolkitHome();
        }
        return toolkitHome;
    }

    private static String getToolkitHome() {
        // The "cdc.toolkit.home" system property, when set, takes priority over any registered
        // platform.
        String tkHome = System.getProperty("cdc.toolkit.home");// NOI18N
        if (tkHome != null) {
            return tkHome;
        }
        // Otherwise returns the path of the first install folder, across all installed platforms,
        // that passes isMESDKInstallDir, whether or not its SDK version is compatible.
        JavaPlatform[] installedPlatforms = JavaPlatformManager.getDefault().getInstalledPlatforms();
        for (JavaPlatform javaPlatform : installedPlatforms) {
            Collection<FileObject> instFolders = javaPlatform.getInstallFolders();
            for (FileObject installFolder : instFolders) {
                if (isMESDKInstallDir(installFolder)) {
                    return installFolder.getPath();
                }        
            }
        }
        return null;
    }
 
    /**
     * Returns the first qualifying install folder of this one platform, or null; its result is the
     * key that groups platforms in updateMEPlatforms and getDefaultPlatforms.
     */
    private static String getToolkitHome(JavaPlatform javaPlatform) {
        Collection<FileObject> instFolders = javaPlatform.getInstallFolders();
        for (FileObject installFolder : instFolders) {
            if (isMESDKInstallDir(installFolder)) {
                return installFolder.getPath();
            }
        }
        return null;
    }
    
    
    public static void updateEmulatorPropertiesFile(String name, String value) {
        // The current contents are read before the output stream is opened, because opening
        // truncates the file; the whole set is then rewritten with the one key changed. Write
        // failures are silently ignored.
        Properties properties = emulatorProperties();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(emulatorPropertiesFile());
            properties.setProperty(name, value);
            properties.store(fileOutputStream, "DO NOT MODIFY"); // NOI18N
        } catch (IOException e) {
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ex) {
                }
            }
        }
    }
 
    public static Properties emulatorProperties() {
        FileInputStream stream = null;
        Properties properties = new Properties();
        try {
            // A missing or unreadable file yields an empty Properties, or the keys read before the
            // failure, instead of an exception.
            stream = new FileInputStream(emulatorPropertiesFile());
            properties.load(stream);
            return properties;
        } catch (IOException e) {
            return properties;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ex) {
                }
            }
        }
    }
    
    private static File emulatorPropertiesFile() {
        return new File(toolbarHome(), BIN_EMULATOR_PROPERTIES);
    }


    /**
     * Registered means a default exists; enabled, checked next, also requires the default to
     * report isEnabled.
     */
    public static boolean isJavaMePlatformRegistered() {
        return defaultMEPlatform != null;
    }

    public static boolean isJavaMePlatformEnabled() {
        return defaultMEPlatform != null && defaultMEPlatform.isEnabled();
    }
    
    private static boolean isSDKSupported(JavaPlatform platform) {
        Set<String>toolsVersions = compatibleSDKVersions;
        // Without a list of supported versions, no platform can be claimed as supported.
        if (toolsVersions == null || toolsVersions.isEmpty()) {
            // if we don't have list of supported verions
            // we cannot claim we support the platform
            return false;
        }
        Collection<FileObject> instFolders = platform.getInstallFolders();
        // Only the first install folder that looks like an SDK decides: it must contain
        // tools.compatibility whose "version" is in the compatible set. Any error while reading
        // counts as unsupported.
        for (FileObject installFolder : instFolders) {
            if (isMESDKInstallDir(installFolder)) {
                FileObject toolsCompatibility = installFolder.getFileObject(TOOLS_COMPATIBILITY_PATH);
                if (toolsCompatibility==null) {
                    return false;
                }
                try {
                    return toolsVersions.contains(readSDKVersion(readCompatibilityDefinition(toolsCompatibility.getInputStream())));
                } catch(Throwable t) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * A folder counts as an SDK install only if all four entries exist: runtimes, the remoting
     * code module, the device registry client and the bootstrap system.properties.
     */
    private static boolean isMESDKInstallDir(FileObject installFolder) {
        // check the MDS specific files to ensure 
        // this is MDS installation dir
        if (installFolder.getFileObject(RUNTIMES_PATH)==null) {
            return false;
        }
        if (installFolder.getFileObject(REMOTING_API_PATH)==null) {
            return false;
        }
        if (installFolder.getFileObject(DEVICE_REGISTRY_CLIENT_PATH)==null) {
            return false;
        }
        if (installFolder.getFileObject(SYSTEM_PROPERTIES_PATH)==null) {
            return false;
        }
        return true;
    }


    /**
     * Imports the system properties of toolkit into System Properties
     */
    public static void loadToolkitSystemProperties() {
        MEPlatform platform = getDefaultMEPlatform();
        if (platform != null) {
            loadToolkitSystemProperties(platform);
            // User-level system properties are loaded only when the default platform is enabled,
            // after the toolkit's own properties.
            if (platform.isEnabled()) {
                platform.loadUserSystemProperties();
            }
        }        
    }

    public static void loadToolkitSystemProperties(MEPlatform platform) {
        // Fills the platform's Properties with the toolkit files, then copies them into JVM system
        // properties.
        Properties platformProperties = platform.getProperties();
        loadToolkitSystemProperties(platform, platformProperties);
        String workDir = platformProperties.getProperty("work.dir");
        Properties toSysProps = new Properties();
        toSysProps.putAll(platformProperties);
        // "work.dir" is renamed to "work.dir.mesdk" in the copy so that a JVM system property of
        // that name is not overwritten; the platform's own Properties keep the original key.
        if (workDir != null) {
            toSysProps.remove("work.dir");
            toSysProps.setProperty("work.dir.mesdk", workDir);
        }
        System.getProperties().putAll(toSysProps);
    }
    
    /**
     * Loads three files in order into the given Properties, so a key in generated.properties beats
     * platform.properties, which beats system.properties. A null home loads nothing.
     */
    public static void loadToolkitSystemProperties(MEPlatform platform, Properties properties) {
        String platformHome = platform.getToolkitHome();
        if (platformHome==null) {
            return;
        }
        try {
            // A missing system.properties or platform.properties is logged as severe but does not
            // stop the remaining loads.
            FileInputStream in = new FileInputStream(new File(platformHome, SYSTEM_PROPERTIES_PATH));
            try {
                properties.load(in);
            } finally {
                in.close();
            }
        } catch(IOException ex) {
            logger.log(Level.SEVERE, "Cannot load toolkit's system.properties", ex); //NOI18N
        }
        try {
            FileInputStream in = new FileInputStream(new File(platformHome, PLATFORM_PROPERTIES_PATH));
            try {
                properties.load(in);
            } finally {
                in.close();
            }
        } catch(IOException ex) {
            logger.log(Level.SEVERE, "Cannot load toolkit's platform.properties", ex); //NOI18N
        }
        try {
            FileInputStream in = new FileInputStream(new File(platformHome, GENERATED_PROPERTIES_PATH));
            try {
                properties.load(in);
            } finally {
                in.close();
            }
        } catch(IOException ex) {
            // a missing generated.properties is ignored
        }
    }
    
    /**
     * Returns each known install dir only once per prefix: the key is prefix + "_" + product, for
     * example "CLDC_P" for prefix "CLDC" and product "P". It is marked true in the preferences
     * when first seen, so later calls skip it for as long as the preferences persist.
     */
    public static List<String> detectNewSDKDirs(String prefix) {
        List<String> dirs = new LinkedList<String>();
        for (InstallDir installDir : getAllInstallDirs()) {
            String propertyName = installDir.getPreferencesKey(prefix);
            if (!Boolean.valueOf(
                    PlatformsPreferences.getProperty(propertyName, Boolean.FALSE.toString())).booleanValue()) {
                PlatformsPreferences.setProperty(propertyName, Boolean.TRUE.toString());
                dirs.add(installDir.getInstallDir());
            }
        }
        return dirs;
    }
    
    private static List<InstallDir> getAllInstallDirs() {
        List<InstallDir> result = new ArrayList<InstallDir>();
        // The SDK bundled with the IDE is looked up by a folder name built from the compatibility
        // file's version, and is listed first under the Java ME SDK product key.
        File internalInstallDir = InstalledFileLocator.getDefault()
                .locate("Java_ME_platform_SDK_" + getSDKVersion(), "org.netbeans.modules.mobility.kit", false);
        if (internalInstallDir != null && internalInstallDir.isDirectory()) {
            result.add(new InstallDir(WindowsRegistryReader.PRODUCT_JAVA_ME_SDK, internalInstallDir.getAbsolutePath()));
        }
        // Each product that has an install directory recorded in the Windows registry is added in
        // the order of WindowsRegistryReader.PRODUCTS.
        for (String product : WindowsRegistryReader.PRODUCTS) {
            String installDir = WindowsRegistryReader.getWindowsToolkitInstallDir(product);
            if (installDir != null) {
                result.add(new InstallDir(product, installDir));
            }
        }
        return result;
    }

    /**
     * Picks, from the supported platforms of the last check, those whose toolkit home equals the
     * default MEPlatform's home; it is empty when there is no default.
     */
    public static List<JavaPlatform> getDefaultPlatforms() {
        List<JavaPlatform> results = new LinkedList<JavaPlatform>();
        MEPlatform defaultPlatform = getDefaultMEPlatform();
        if (defaultPlatform != null) {
            String installDir = defaultPlatform.getToolkitHome();
            for (JavaPlatform platform : new LinkedList<JavaPlatform>(systemPlatforms)) {
                String dir = getToolkitHome(platform);
                if (installDir.equals(dir)) {
                    results.add(platform);
                }
            }
        }
        return results;
    }


    /**
     * One shared instance receives the events fired by updateMEPlatforms, and the add and remove
     * methods below register listeners on it.
     */
    public static PropertyChangeSupport getPropertyChangeSupport() {
        return propertyChangeSupport;
    }
    
    
    public static void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }
    
    public static void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }
    
    
    /**
     * Key-value store backed by a properties file inside the module's install folder; the file is
     * read once and cached in memory.
     */
    public static class PlatformsPreferences {
        private static File propertiesFile = null;
        private static Properties properties = null;
        
        private static Properties getProperties() {
            if (properties == null) {
                File file = getPropertiesFile();
                properties = new Properties();
                // If the file cannot be located, values live only in memory for this session, and
                // read errors leave an empty or partly loaded cache.
                if (file != null) {
                    try {
                        FileInputStream in = null;
                        try {
                            in = new FileInputStream(file);
                            properties.load(in);
                        } finally {
                            if (in != null) {
                                in.close();
                            }
                        }
                    } catch (IOException ex) {
                    }
                }
            }
            return properties;
        }
        
        private static File getPropertiesFile() {
            // A null result from the locator is not cached, so the lookup is retried on each call.
            if (propertiesFile == null) {
                propertiesFile = InstalledFileLocator.getDefault().locate("modules/preferences/mesdk_platforms.properties", "org.netbeans.modules.javame.common", false);
            }
            return propertiesFile;
        }
        
        public static String getProperty(String key, String defaultValue) {
            String result = getProperties().getProperty(key);
            return (result == null) ? defaultValue : result;
        }

        /**
         * Updates the cache, then rewrites the whole file on every call; write failures are
         * silently ignored and the in-memory value remains.
         */
        public static void setProperty(String key, String value) {
            Properties properties = getProperties();
            properties.setProperty(key, value);
            File file = getPropertiesFile();
            if (file != null) {
                try {
                    FileOutputStream out = null;
                    try {
                        out = new FileOutputStream(file);
                        properties.store(out, "");
                    } finally {
                        if (out != null) {
                            out.close();
                        }
                    }
                } catch (IOException ex) {
                }
            }
        }
    }
    
    /**
     * Pairs a product name with its install path for detectNewSDKDirs, which needs the product to
     * build its preferences key.
     */
    private static class InstallDir {
        
        private String product;
        private String installDir;
        
        public InstallDir(String product, String installDir) {
            this.product = product;
            this.installDir = installDir;
        }
        
        public String getInstallDir() {
            return installDir;
        }
        
        public String getPreferencesKey(String prefix) {
            return prefix +"_"+product;
        }
    }

    /**
     * Any property change on JavaPlatformManager triggers a full updateMEPlatforms, which decides
     * by itself whether the platform list really changed.
     */
    private static PropertyChangeListener pcl = new PropertyChangeListener()  {
        public void propertyChange(PropertyChangeEvent evt) {
            PlatformHelper.updateMEPlatforms();
        }
    };
    static {
        // The first update runs before the listener is added; systemPlatforms is still empty then,
        // so any supported platform counts as a change and the lists are built. This block must
        // come after pcl and the other static fields, which Java initializes in text order.
        updateMEPlatforms();
        JavaPlatformManager.getDefault().addPropertyChangeListener(pcl);
    }
}
