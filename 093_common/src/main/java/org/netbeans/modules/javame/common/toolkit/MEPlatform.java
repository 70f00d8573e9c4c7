package org.netbeans.modules.javame.common.toolkit;

import com.sun.jme.toolkit.deviceRegistry.api.DeviceManager;
import com.sun.jme.toolkit.deviceRegistry.api.DeviceStateManager;
import com.sun.jme.toolkit.devicedetection.api.AutomaticDeviceTypeDetector;
import com.sun.jme.toolkit.devicedetection.api.DeviceAddressManager;
import com.sun.jme.toolkit.remoting.client.api.ObjectServerConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.netbeans.api.java.platform.JavaPlatform;
import org.netbeans.modules.j2me.cdc.platform.CDCPlatform;
import org.netbeans.modules.javame.common.container.ContainerSupport;
import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;

/**
 * 
 * Represents a mobile device platform.
 */
public class MEPlatform  { 

    private static final String PRODUCT_SHORT_NAME_KEY = "product.shortname";  // NOI18N

    private String toolkitHome;
    
    private ObjectServerConnection serverConnection;
    private DeviceManager deviceManager;
    private DeviceStateManager devStateManager;
    private DeviceAddressManager deviceAddressManager;
    private AutomaticDeviceTypeDetector deviceTypeDetector;
    private JavaPlatform netbeansPlatform;
    private CDCPlatform netbeansCDCPlatform;
    private Properties properties;

    /**
     * Creates a new intance of this class with specified input parameters
     * @param jp
     * @param toolkitHome
     */
    public MEPlatform(JavaPlatform jp, String toolkitHome) {
        // Only one of the two platform fields is set here; the other stays null until
        // addJavaPlatform supplies it.
        if (jp instanceof CDCPlatform) {
            netbeansCDCPlatform = (CDCPlatform)jp;
        } else {
            netbeansPlatform = jp;
        }
        this.toolkitHome = toolkitHome;
         properties = new Properties();
        // getVersion and getSDKName read from this object, so it must exist before the helper
        // fills it.
        PlatformHelper.loadToolkitSystemProperties(this, properties);
   }
    
    /**
     * Returns the platform display name. 
     */
    public String getName() {
        return netbeansPlatform!=null? netbeansPlatform.getDisplayName() : netbeansCDCPlatform.getDisplayName();
    }
    
    /**
     * Returns WTK root directory associated with this platform.
     */
    public String getToolkitHome() {
        return toolkitHome;
    }


    /** Adds new NetBeans JavaPlatform */
    public void addJavaPlatform(JavaPlatform jp) {
        if ( jp instanceof CDCPlatform) {
            // The first platform of each kind is kept; later ones of the same kind are ignored.
            if ( netbeansCDCPlatform==null ) netbeansCDCPlatform = (CDCPlatform)jp;
        } else {
            if ( netbeansPlatform==null ) netbeansPlatform = jp;
        }
    }

    /**
     * Returns true if the platform is enabled.
     */
    public boolean isEnabled() {
        // A connection that was assigned but is no longer alive counts as disabled.
        return serverConnection != null && serverConnection.isAlive();
    }
    
    /**
     * Returns <code>true</code> if this <code>MEPlatform</code> instance is 
     * active.
     */
    public boolean isDefault() {
        // This compares identity, so an equal but distinct instance is not the default.
        return this == PlatformHelper.getDefaultMEPlatform();
    }
    
    /**
     * Restores default values of an active platform.
     */
    public void restoreDefault() {
        // restore=true skips ContainerSupport.init and never stops the running device manager.
        enable(true);
        PlatformHelper.getPropertyChangeSupport()
            .firePropertyChange("DEFAULT_PLATFORM_CHANGED", null, this);
    }
    
    /**
     * Tries to activate this <code>MEPlatform</code> instance.
     */
    public void setDefault(){
        MEPlatform oldPlatform = PlatformHelper.getDefaultMEPlatform();
        // An enabled platform only needs to be registered as default again, while a disabled one
        // goes through the full connection sequence. The event is not fired if activation failed.
        if (isEnabled()) {
            if (this != oldPlatform) {
                init(this);
            }
        } else {
            enable();
            if (!isEnabled()) {
                return;
            }
        }
        PlatformHelper.getPropertyChangeSupport()
            .firePropertyChange("DEFAULT_PLATFORM_CHANGED", oldPlatform, this);
    }
    
    public ObjectServerConnection getDeviceManagerConnection() {
        return serverConnection;
    }

    /**
     * Returns the DeviceManager interface used to access the
     * platform configuration data.
     */
    public DeviceManager getDeviceManager() {
        return deviceManager;
    }
    
    /**
     * Returns the DeviceStateManager interface of this platform.
     */
    public DeviceStateManager getDeviceStateManager() {
        return devStateManager;
    }

    /**
     * Retrieves the address manager for this platform if it provides one.
     */
    public DeviceAddressManager getDeviceAddressManager() {
        return deviceAddressManager;
    }

    public AutomaticDeviceTypeDetector getDeviceTypeDetector() {
        return deviceTypeDetector;
    }

    /**
     * Retrieves this platform name.
     *
     * @return a string representation of this platform.
     */
    public String toString() {
        return getName();
    }

    public String getVersion(){
        return properties.getProperty("release.dir");
    }

    public String getSDKName(){
        return properties.getProperty(PRODUCT_SHORT_NAME_KEY);
    }

    public JavaPlatform getNetBeansPlatform() {
        return netbeansPlatform;
    }

    public CDCPlatform getNetbeansCDCPlatform() {
        return netbeansCDCPlatform;
    }

    public Properties getProperties() {
        return properties;
    }
    
    ////////////////////////////////////////////////////////////////////////////
    // Private implementation
    ////////////////////////////////////////////////////////////////////////////

    private void enable() {
        enable(false);
    }
    
    private void enable(boolean restore) {
        MEPlatform oldPlatform = PlatformHelper.getDefaultMEPlatform();
        try {
            DeviceManager oldDeviceManager = DevicemanagerHelper.getDeviceManager();
            boolean needStop = false;
            if ( !restore && oldDeviceManager!=null ){
                // needStop is true when the running device manager reports the same product short
                // name as this platform. In that case it is closed once this platform has been
                // initialized.
                needStop = getSDKName().equals(oldDeviceManager.getReleaseSystemProperty(PRODUCT_SHORT_NAME_KEY));
            }
            connectToDeviceManager(restore, oldDeviceManager, needStop);
            // Reconnect if the device manager's toolkit home property
            // does not point to the same path as this platform
            if (!needStop &&
                    !normalizeToolkitHome(getToolkitHome()).equals(
                    normalizeToolkitHome(deviceManager.getReleaseSystemProperty(
                    "toolkit.home")))) {
                // The current manager is passed as the old one with needStop=true, so it is closed
                // and a fresh connection is made for this toolkit home.
                connectToDeviceManager(false, deviceManager, true);
            }
            
            // These properties come from the device manager's release directory, so they can only
            // be loaded after a connection exists.
            loadUserSystemProperties();
        } catch(Exception ex){
            System.out.println("Platform activation failed: " + this);
            ex.printStackTrace();
            // The finally block still runs after this return.
            return;
        } finally {
            // On any failure, including an exception, the previous default platform is initialized
            // again so the session keeps a working default.
            if (!isEnabled()) {
                init(oldPlatform);
            }
        }
    }

    private String normalizeToolkitHome(String toolkitHome) {
	// The canonical path resolves links and "..", so two spellings of one directory compare equal.
	// If resolution fails, the absolute path is used instead.
	File toolkitHomeFile = new File(toolkitHome);
	try {
	    return toolkitHomeFile.getCanonicalPath();
	} catch (IOException ex) {
	    return toolkitHomeFile.getAbsolutePath();
	}
    }
    
    private void connectToDeviceManager(boolean restore,
            DeviceManager oldDeviceManager, boolean needStop) throws Exception {
                // The fields are cleared first so that isEnabled reports false if a later step
                // throws.
                serverConnection = null;
                deviceManager = null;
                devStateManager = null;
                deviceAddressManager = null;
                deviceTypeDetector = null;
                init(this, restore);
                if (needStop) {
                    oldDeviceManager.closeDeviceManager();
                }
                // The handles are read from DevicemanagerHelper only after init has registered
                // this platform there.
                serverConnection = DevicemanagerHelper.getDeviceManagerConnection();
                deviceManager = DevicemanagerHelper.getDeviceManager();
                devStateManager =DevicemanagerHelper.getDeviceStatemanager();
                deviceAddressManager = DevicemanagerHelper.getDevAddressManager();
                deviceTypeDetector = DevicemanagerHelper.getAutoDevTypeDetector();
    }
    
    public void loadUserSystemProperties() {
        Properties userSystemProperties = new Properties();
        File path;
        try {
            // Any failure to get the release directory, even an Error, leaves the system
            // properties untouched.
            path = deviceManager.releaseDirectory();
        } catch (Throwable t) {
            return;
        }
        if (path == null) return;
        path = new File(path, "user.system.properties");
        // A missing file is skipped silently. A file that exists but cannot be read is reported.
        if (path.canRead()) {
            BufferedInputStream in = null;
            try {
                try {
                    in = new BufferedInputStream(new FileInputStream(path));
                    userSystemProperties.load(in);
                } finally {
                    if (in != null) in.close();
                }
            } catch (IOException ex) {
                System.out.println("Couldn't read user system properties file " +
                        path + ": " + ex.toString());
                ex.printStackTrace();
            }
        } else if (path.exists()) {
            System.out.println("Couldn't read user system properties file " + path);
        }
        // Entries are merged into the JVM-wide system properties and overwrite keys of the same
        // name. An empty or failed load changes nothing.
        System.getProperties().putAll(userSystemProperties);
    }
    
    /**
     * Initializes given MEPlatform and sets it as default platform for
     * the current NetBeans session.
     * @param mp MEPlatform to be initialized.
     */
    public static void init(MEPlatform mp) {
        // The public entry point always performs a full init, including ContainerSupport.
        init(mp, false);
    }
    
    private static void init(MEPlatform mp, boolean restore) {
        PlatformHelper.initPlatform(mp);
        DevicemanagerHelper.initPlatform(mp, restore);
        // In restore mode the container is not initialized again.
        if (!restore) {
            ContainerSupport.init();
        }
    }

}
