/*
 * Keeps the toolkit's system.properties file in step with the IDE's HTTP proxy preferences. The
 * lazily created singleton attaches a listener to the /org/netbeans/core preferences node when it
 * is built. Whenever a key starting with proxy or useProxy changes, updateProxySettings loads the
 * properties file under the toolkit home. It then sets or removes the MIDP proxy entry from the
 * value getTheProxy derives and writes the file back. The same instance also holds property change
 * listeners and opens the General options page.
 */
package org.netbeans.modules.javame.toolbar.framework;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.BackingStoreException;
import java.util.prefs.PreferenceChangeEvent;
import java.util.prefs.PreferenceChangeListener;
import java.util.prefs.Preferences;

import org.netbeans.api.options.OptionsDisplayer;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.openide.util.NbPreferences;

/**
 *
 * Utility to retrieve HTTP proxy settings from IDE parameters.
 */
public class HttpProxySettings 
{
    private static final Logger logger = Logger.getLogger(HttpProxySettings.class.getName());

    private static final String PROXY_HOST_KEY = "proxyHttpHost";       // NOI18N
    private static final String PROXY_PORT_KEY = "proxyHttpPort";       // NOI18N
    private static final String PROXY_TYPE_KEY = "proxyType";           // NOI18N
    /**
     * Values of the proxyType preference; getTheProxy treats any other value like
     * DIRECT_CONNECTION and yields no proxy.
     */
    private static final int DIRECT_CONNECTION = 0;
    private static final int SYSTEM_PROXY = 1;
    private static final int MANUAL_PROXY = 2;
    
    /**
     * Built on the first getDefault call; the preferences node is stored statically because the
     * listener's update path is static.
     */
    private static HttpProxySettings theInstance = null;
    private static Preferences proxySettingsNode = null;

    private PropertyChangeSupport propertySupport = new PropertyChangeSupport(this);

    public static final String PROXY_SETTINGS = "ProxySettings"; // NOI18N

    private static Object NETWORK_PROXY_PROPERTY = "runtime.internal.com.sun.midp.io.http.proxy";
    private static final String SYSTEM_PROPERTIES_PATH = 
        File.separator + "toolkit-lib" + File.separator +
        "modules" + File.separator +
        "bootstrap" + File.separator +
        "conf" + File.separator +
        "system.properties";
    /**
     * Resolved from the toolkit home on the first update and cached for every later update.
     */
    private static File systemPropertiesFile = null;

    private HttpProxySettings() {
        initProxyMethodsMaybe();
    }
    
    /**
     * The first call creates the instance and thereby registers the preferences listener; later
     * calls return the same object.
     */
    public static HttpProxySettings getDefault() {
        if (null == theInstance) {
            theInstance = new HttpProxySettings();
        }
        return theInstance;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertySupport.addPropertyChangeListener(l);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener l) {
        propertySupport.removePropertyChangeListener(l);
    }
    
    public void showConfigurationDialog() {
        OptionsDisplayer.getDefault().open("General"); // NOI18N
    }
    
    private static synchronized void initProxyMethodsMaybe() {
        // node() creates the node if it is absent, so the listener can be attached before any
        // proxy setting has been saved.
        proxySettingsNode = NbPreferences.root().node("/org/netbeans/core"); // force creation
        assert proxySettingsNode != null;
        proxySettingsNode.addPreferenceChangeListener(new PreferenceChangeListener() {
                    public void preferenceChange(PreferenceChangeEvent evt) {
                        // update whenever a proxy-related key changes
                        if ((evt.getKey().startsWith("proxy")) ||
                                (evt.getKey().startsWith("useProxy"))) {
                            // Any proxy-related change rewrites the whole entry. For example,
                            // changing proxyHttpPort from 8080 to 3128 under a manual proxy
                            // re-derives host:3128.
                            updateProxySettings();
                        }
                    }
               });
    }

    private static void updateProxySettings() {
        if (systemPropertiesFile == null) {
            
            String tkHome = PlatformHelper.toolkitHome();
            systemPropertiesFile = new File(tkHome + SYSTEM_PROPERTIES_PATH);
        }
        
        // The file is never created here; without it the update is skipped and only logged.
        if (!systemPropertiesFile.exists()) {
            logger.log(Level.SEVERE, "system.properties file doesn't exist!");
            return;
        }
        
        // The existing properties are loaded first so that only the proxy entry changes and every
        // other toolkit setting survives the rewrite.
        Properties properties = new Properties();
        try {
            FileInputStream instream = new FileInputStream(systemPropertiesFile);
            try {
                properties.load(instream);
            } finally {
                instream.close();
            }
            
            String proxy = getTheProxy();
            // A null proxy means a direct connection, so the key is removed rather than written
            // with an empty value.
            if (proxy == null) {
                properties.remove(NETWORK_PROXY_PROPERTY);
            } else {
                properties.put(NETWORK_PROXY_PROPERTY, proxy);
            }
            
            FileOutputStream outstream = new FileOutputStream(systemPropertiesFile);
            try {
                // Properties.store rewrites the file from the table, so comments from the original
                // file are lost and the key order may change.
                properties.store(outstream, null);
            } finally {
                outstream.close();
            }
            
            logger.info(systemPropertiesFile.getAbsolutePath() + " has been updated.");        
        } catch (IOException ex) {
            logger.log(Level.WARNING, "Cannot update toolkit's system.properties", ex);
        } catch (BackingStoreException be) {
            logger.log(Level.WARNING, "Cannot update toolkit's system.properties", be);
        }
    }

    private static String getTheProxy() throws BackingStoreException {
        String proxyHost = null;
        String proxyPort = null;
        
        // A missing proxyType is read as a direct connection.
        int pType = proxySettingsNode.getInt(PROXY_TYPE_KEY, DIRECT_CONNECTION);
        if (pType == MANUAL_PROXY) {
            proxyHost = proxySettingsNode.get(PROXY_HOST_KEY, null);
            proxyPort = proxySettingsNode.get(PROXY_PORT_KEY, null);
        } else if (pType == SYSTEM_PROXY) {
            // System mode takes only a host from this system property and never a port, so any
            // port must already be part of that value.
            proxyHost = System.getProperty("netbeans.system_http_proxy");
        }
        if (proxyHost == null) {
            logger.info("Changing http proxy setting to DIRECT");
            return null;
        }
        
        // Host h with port 8080 gives h:8080; a manual proxy with no stored port gives just h.
        String proxy = proxyHost + ((proxyPort == null) ? "" : (":" + proxyPort));
        logger.info("Changing http proxy setting to: " + proxy);

        return proxy;
    }
}
