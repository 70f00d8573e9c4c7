/*
 * Supplies one WMA tool, created and started on the first request, and restarts it whenever the
 * default platform changes. The tool is wrapped in WMAToolProxy, which records every server
 * listener and user registered through it so they can be moved from the stopped tool to the
 * restarted one. Starting creates a client bridge configured with the device-manager connection
 * and a phone number. The number comes from the release directory's user properties file, then the
 * release system properties, then a fixed default. The provider listens for platform changes from
 * startWmaTool until closeWmaTool.
 */
package org.netbeans.modules.javame.jsr205.wmaTool.impl;

import com.sun.jme.toolkit.jsr120.shared.WmaServerListener;
import com.sun.jme.toolkit.wmatool.api.CBS;
import com.sun.jme.toolkit.wmatool.api.CBSReceiver;
import com.sun.jme.toolkit.wmatool.api.MMS;
import com.sun.jme.toolkit.wmatool.api.MMSReceiver;
import com.sun.jme.toolkit.wmatool.api.Message;
import com.sun.jme.toolkit.wmatool.api.MessagePart;
import com.sun.jme.toolkit.wmatool.api.SMS;
import com.sun.jme.toolkit.wmatool.api.SMSReceiver;
import com.sun.jme.toolkit.wmatool.api.WMATool;
import com.sun.jme.toolkit.wmatool.api.WMAToolUser;
import com.sun.jme.toolkit.wmatool.impl.WMAToolImpl;
import com.sun.kvem.midp.io.j2se.wma.client.WMAClientBridge;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.netbeans.modules.javame.common.device.DeviceUtils;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.netbeans.modules.javame.jsr205.wmaTool.WmaToolProvider;

public final class WmaToolProviderImpl implements WmaToolProvider, PropertyChangeListener {

    /**
     * Key looked up first in user.system.properties, then among the release system properties.
     */
    private static final String PHONE_NUMBER_PROPERTY_NAME = "jsr120.wmatool.phone-number";    //NOI18N
    /**
     * Phone number used when neither source defines PHONE_NUMBER_PROPERTY_NAME.
     */
    public static final String DEF_PHONE_NUMBER = "111222333"; //NOI18N
    private static final Logger logger = Logger.getLogger(WmaToolProviderImpl.class.getCanonicalName());
    /**
     * Created once by getWmaTool and kept across platform restarts; only its bridge and running
     * state change.
     */
    private WMAToolProxy instance;
    /**
     * Replaced on every startWmaTool call and stopped by closeWmaTool.
     */
    private WMAClientBridge cbridge;

    public WMATool getWmaTool() {
        // The first call creates and starts the proxy. Later calls return the same object even if
        // starting failed, because start failures are only logged.
        if (instance == null) {
            instance = new WMAToolProxy(new WMAToolImpl());
            startWmaTool();
        }
        return instance;
    }

    private void startWmaTool() {
        try {
            // The bridge is fully configured and handed to the tool before either is started, and
            // the bridge starts before the tool.
            cbridge = new WMAClientBridge();
            cbridge.setDeviceManagerConnection(DevicemanagerHelper.getDeviceManagerConnection());
            cbridge.setPhoneNumbers(getWMAToolPhoneNumber());
            instance.setWmaClientBridge(cbridge);
            cbridge.start();
            instance.start();
        } catch (Exception e) {
            // A failure leaves the proxy installed but not running; the exception is only logged,
            // not rethrown.
            logger.log(Level.SEVERE, "Cannot run wma tool!", e); //NOI18N
        }
        // Registered even after a failed start, so a later platform change still triggers a
        // restart; closeWmaTool removes it, pairing each start with one removal.
        PlatformHelper.getPropertyChangeSupport().addPropertyChangeListener(WmaToolProviderImpl.this);
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // Restart sequence: unhook listeners and users from the tool, stop tool and bridge (which
        // also drops this listener), start again with a new bridge and listener, restore the phone
        // number, then reattach and notify users.
        if ("DEFAULT_PLATFORM_CHANGED".equals(evt.getPropertyName())) { //NOI18N
            if (instance != null) {
                // Read while the old session is still running so the same number can be requested
                // again after the restart.
                String requestedNumber = instance.getRequestedPhoneNumber();
                instance.detachTool();
                closeWmaTool();
                startWmaTool();
                // Asks again for the number that was requested before the restart, else for the
                // number the tool reports after it.
                instance.changePhoneNumber(requestedNumber != null ? requestedNumber : instance.getPhoneNumber());
                instance.attachTool();
            }
        }
    }

    private synchronized File getUserSystemPropertiesFile() {
        File releaseDirectory = DeviceUtils.getReleaseDirectory();
        // Without a release directory there is no file to read; loadUserSystemProperties passes
        // null on to its caller.
        if (releaseDirectory == null) {
            logger.log(Level.WARNING, "Couldn't detect release directory path"); //NOI18N
            return null;
        }
        return new File(releaseDirectory, "user.system.properties"); //NOI18N
    }

    private Properties loadUserSystemProperties() {
        Properties userSystemProperties = new Properties();
        File path = getUserSystemPropertiesFile();
        // Null here means the release directory is unknown. An empty result instead means the file
        // was missing, unreadable or failed to load.
        if (path == null) {
            return null;
        }
        // A missing file is skipped silently, while an existing but unreadable file is logged at
        // INFO; both return an empty Properties object.
        if (path.canRead()) {
            BufferedInputStream in = null;
            try {
                // The inner finally closes the stream even when load fails, and the outer catch
                // also covers a failing close.
                try {
                    in = new BufferedInputStream(new FileInputStream(path));
                    userSystemProperties.load(in);
                } finally {
                    if (in != null) {
                        in.close();
                    }
                }
            } catch (IOException ex) {
                // Logged and not rethrown, so the caller still gets a Properties object and falls
                // back to the other sources for any missing key.
                logger.log(Level.INFO, "Couldn't read user system properties file " + path, ex);
            }
        } else {
            if (path.exists()) {
                logger.log(Level.INFO, "Couldn't read user system properties file " + path);
            }
        }
        return userSystemProperties;
    }

    private String getWMAToolPhoneNumber() {
        Properties userSystemProperties = loadUserSystemProperties();
        // Example: with no user file and no release property, both lookups yield null and the
        // default 111222333 is returned.
        String result = userSystemProperties == null ? null : userSystemProperties.getProperty(PHONE_NUMBER_PROPERTY_NAME);
        if (result == null) {
            result = DeviceUtils.getReleaseSystemProperty(PHONE_NUMBER_PROPERTY_NAME);
        }
        return result == null ? DEF_PHONE_NUMBER : result;
    }

    public void closeWmaTool() {
        // Removed first so that propertyChange, which calls this before startWmaTool, ends up with
        // a single registration after the restart.
        PlatformHelper.getPropertyChangeSupport().removePropertyChangeListener(WmaToolProviderImpl.this);
        if (instance != null) {
            try {
                // Throwables are swallowed so a failing tool stop still lets the bridge stop; the
                // tool stops before the bridge, the reverse of start order.
                instance.stop();
            } catch (Throwable t) {
            }
        }
        if (cbridge != null) {
            try {
                cbridge.stop();
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Delegates each WMATool call to WMAToolImpl and records server listeners and users, so
     * detachTool and attachTool can move them off the wrapped tool and back across a restart.
     */
    public static class WMAToolProxy implements WMATool {

        /**
         * Listeners added through the proxy, in order; duplicates are kept, and removal drops the
         * first match.
         */
        private List<WmaServerListener> serverListeners = new ArrayList<WmaServerListener>();
        /**
         * Index-aligned with wmaToolUsers: entry i there is the wrapper that addUser registered
         * for entry i here. addUser and removeUser change both lists together under the lock on
         * this list.
         */
        private List<WMAToolUser> originalWmaToolUsers = new ArrayList<WMAToolUser>();
        private List<WMAToolUser> wmaToolUsers = new ArrayList<WMAToolUser>();
        private WMAToolImpl impl;

        private WMAToolProxy(WMAToolImpl impl) {
            this.impl = impl;
        }

        public SMS createSMS() {
            return impl.createSMS();
        }

        public CBS createCBS() {
            return impl.createCBS();
        }

        public MMS createMMS() {
            return impl.createMMS();
        }

        public MessagePart createMessagePart() {
            return impl.createMessagePart();
        }

        public String getPhoneNumber() {
            return impl.getPhoneNumber();
        }

        public void sendMessage(Message message) {
            impl.sendMessage(message);
        }

        public void registerSMSReceiver(SMSReceiver receiver) {
            impl.registerSMSReceiver(receiver);
        }

        public void registerCBSReceiver(CBSReceiver receiver) {
            impl.registerCBSReceiver(receiver);
        }

        public void registerMMSReceiver(MMSReceiver receiver) {
            impl.registerMMSReceiver(receiver);
        }

        public void unregisterSMSReceiver(SMSReceiver receiver) {
            impl.unregisterSMSReceiver(receiver);
        }

        public void unregisterCBSReceiver(CBSReceiver receiver) {
            impl.unregisterCBSReceiver(receiver);
        }

        public void unregisterMMSReceiver(MMSReceiver receiver) {
            impl.unregisterMMSReceiver(receiver);
        }

        public String[] getPossibleDestinationNumbers() {
            return impl.getPossibleDestinationNumbers();
        }

        public void addWmaServerListener(WmaServerListener l) {
            serverListeners.add(l);
            impl.addWmaServerListener(l);
        }

        public void removeWmaServerListener(WmaServerListener l) {
            serverListeners.remove(l);
            impl.removeWmaServerListener(l);
        }

        public boolean isAllocatedRequestedPhoneNumber() {
            return impl.isAllocatedRequestedPhoneNumber();
        }

        /**
         * Only unregisters from the wrapped tool; the recorded lists stay intact so attachTool can
         * restore them.
         */
        public void detachTool() {
            //remove listeners from impl
            for (WmaServerListener listener : serverListeners) {
                impl.removeWmaServerListener(listener);
            }
            for (WMAToolUser wmaToolUser : wmaToolUsers) {
                impl.removeUser(wmaToolUser);
            }
        }

        public void attachTool() {
            //readd listeners to impl
            for (WmaServerListener listener : serverListeners) {
                impl.addWmaServerListener(listener);
            }
            //readd users to impl
            for (WMAToolUser wmaToolUser : wmaToolUsers) {
                impl.addUser(wmaToolUser);
            }
            //inform users about connection lost
            for (WMAToolUser originalWmaToolUser : originalWmaToolUsers) {
                originalWmaToolUser.connectionLost();
            }
        }

        public boolean changePhoneNumber(String newNumber) {
            return impl.changePhoneNumber(newNumber);
        }

        public void addUser(WMAToolUser user) {
            // The wrapper forwards number changes but drops connectionLost, so the wrapped tool's
            // own notification never reaches the user; attachTool sends it instead.
            WMAToolUser modifiedUser = new WMAToolUser() {

                public void phoneNumberChanged(String newNumber) {
                    user.phoneNumberChanged(newNumber);
                }

                public void connectionLost() {
                }
            };
            synchronized (originalWmaToolUsers) {
                originalWmaToolUsers.add(user);
                wmaToolUsers.add(modifiedUser);
            }
            impl.addUser(modifiedUser);
        }

        public void removeUser(WMAToolUser user) {
            WMAToolUser modifiedUser = null;
            synchronized (originalWmaToolUsers) {
                // indexOf uses equals and finds the first match, so a user added twice needs two
                // removals; a user that was never added is ignored.
                int idx = originalWmaToolUsers.indexOf(user);
                if (idx >= 0) {
                    modifiedUser = wmaToolUsers.get(idx);
                    originalWmaToolUsers.remove(idx);
                    wmaToolUsers.remove(idx);
                }
            }
            if (modifiedUser != null) {
                // Called outside the lock and with the wrapper, because the wrapped tool only ever
                // received the wrapper.
                impl.removeUser(modifiedUser);
            }
        }

        public String getRequestedPhoneNumber() {
            return impl.getRequestedPhoneNumber();
        }

        /**
         * startWmaTool calls this with each newly created bridge before starting the tool.
         */
        public void setWmaClientBridge(WMAClientBridge wmaClientBridge) {
            impl.setWmaClientBridge(wmaClientBridge);
        }

        public void stop() throws Exception {
            impl.stop();
        }

        public void start() throws Exception {
            impl.start();
        }
    }
}
