/*
 * Caches, in static fields, a connection to the toolkit's device manager and the remote objects
 * looked up through it by interface and name. Each accessor first reuses a live connection or
 * starts the device-manager-connector and device-registry modules in ContainerSupport, then reads
 * the connection back from its naming context. Startup is guarded by an exclusive file lock on
 * device-manager.lock. While another holder has that lock, the caller polls every 500 ms, records
 * that an update is in progress and may show a modal notice. runDeviceManagerOperation runs work
 * one task at a time and holds the lock until each operation finishes.
 */
package org.netbeans.modules.javame.common.container.devicemanager;

import com.sun.jme.toolkit.deviceRegistry.api.DeviceManager;
import com.sun.jme.toolkit.deviceRegistry.api.DeviceStateManager;
import com.sun.jme.toolkit.devicedetection.api.AutomaticDeviceTypeDetector;
import com.sun.jme.toolkit.devicedetection.api.DeviceAddressManager;
import com.sun.jme.toolkit.remoting.client.api.ObjectServerConnection;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.HashSet;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.netbeans.modules.javame.common.container.ContainerSupport;
import org.netbeans.modules.javame.common.toolkit.MEPlatform;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.openide.util.NbBundle;
import org.openide.windows.WindowManager;

public class DevicemanagerHelper {

    private static final Logger logger = Logger.getLogger(DevicemanagerHelper.class.getName());
    /**
     * Null or dead means the next accessor starts the modules again; a dead but non-null value
     * also forces a container rebuild and a platform restore.
     */
    private static ObjectServerConnection deviceManagerConnection;
    private static DeviceManager devManager;
    private static DeviceStateManager devStateManager;
    private static DeviceAddressManager deviceAddressManager;
    private static AutomaticDeviceTypeDetector autoDevTypeDetector;

    private DevicemanagerHelper() {
    }

    /**
     * While true, the wait loop in obtainDeviceManagerLock shows no blocking dialog.
     */
    private static AtomicBoolean updateCenterOrSkinCreatorDialogOpened = new AtomicBoolean(false);
    /**
     * True from lock acquisition in runDeviceManagerOperation until its finalizer runs. A plain
     * getDeviceManager caller then stops waiting for the lock, and a failed lookup counts toward
     * the single retry.
     */
    private static AtomicBoolean deviceManagerOperationStarted = new AtomicBoolean(false);
    /**
     * A single thread means queued operations run one after another in submission order.
     */
    private static ExecutorService deviceManagerOperationExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {

        public Thread newThread(Runnable r) {
            return new Thread(r, "Device Manager Operation Thread"); // NOI18N
        }
    });

    static {
        // shutdown stops new submissions at JVM exit; tasks already queued may still run.
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {

            public void run() {
                deviceManagerOperationExecutor.shutdown();
            }
        }));
    }

    /**
     * Marks whether an update center or skin creator modal dialog is open;
     * while it is, no "update in progress" dialog is shown.
     * @param value value to set
     */
    public static void setUpdateCenterOrSkinCreatorDialogOpened(boolean value) {
        updateCenterOrSkinCreatorDialogOpened.set(value);
    }

    /**
     * With restore true the existing connection is kept and only the manager caches are replaced;
     * a null platform clears them.
     */
    public static void initPlatform(MEPlatform platform, boolean restore) {
        if (!restore) {
            deviceManagerConnection = (platform == null ? null : platform.getDeviceManagerConnection());
        }
        devManager = (platform == null ? null : platform.getDeviceManager());
        devStateManager = (platform == null ? null : platform.getDeviceStateManager());
        deviceAddressManager = (platform == null ? null : platform.getDeviceAddressManager());
        autoDevTypeDetector = (platform == null ? null : platform.getDeviceTypeDetector());
    }

    public static synchronized ObjectServerConnection getDeviceManagerConnection() throws Exception {
        return getDeviceManagerConnection(null, null);
    }

    private static synchronized ObjectServerConnection getDeviceManagerConnection(DeviceManagerLock lock, AtomicBoolean updateInProgress) throws Exception {
        // Computed before the liveness check, so force is true exactly when a connection existed
        // but is no longer alive.
        boolean force = (deviceManagerConnection != null);
        if (dMConnectionExistsAndIsAlive()) {
            return deviceManagerConnection;
        }

        //connection is invalid - device manager is probably dead
        //to reset open connections
        devManager = null;
        // Only these two caches are cleared here; the address manager and type detector keep their
        // old references.
        devStateManager = null;

        return startModulesAndReturnDMConnection(force, lock, updateInProgress);
    }

    private static boolean dMConnectionExistsAndIsAlive() {
        return (null != deviceManagerConnection && deviceManagerConnection.isAlive());
    }

    /**
     * The path to the lock file is computed on the executor thread. If it cannot be computed, the
     * operation runs without any lock.
     */
    public static void runDeviceManagerOperation(final Runnable operation, final boolean inATWEventThread) {
        deviceManagerOperationExecutor.execute(new Runnable() {

            public void run() {
                File deviceManagerLockFile;
                try {
                    MEPlatform mePlatform = PlatformHelper.getDefaultMEPlatform();

                    deviceManagerLockFile = (mePlatform == null ? null : getDeviceManagerLockFile(mePlatform));
                } catch (Exception ex) {
                    deviceManagerLockFile = null;
                }

                final Runnable operationWithFinalizer;
                if (deviceManagerLockFile != null) {
                    AtomicBoolean updateInProgress = new AtomicBoolean(false);
                    // With true as the last argument, this call polls until the lock is acquired,
                    // so it returns only with a lock. updateInProgress tells whether it had to
                    // wait.
                    final DeviceManagerLock lock = obtainDeviceManagerLock(deviceManagerLockFile, updateInProgress, true);
                    if (lock != null) {
                        // Set before getDeviceManager, because that call's own tryLock fails while
                        // this thread holds the lock; the flag still lets a failed lookup count
                        // toward its single retry.
                        deviceManagerOperationStarted.set(true);
                        //DeviceManager must be correct when running the operation
                        try {
                            // Passing the held lock means startModulesAndReturnDMConnection
                            // neither acquires nor releases it.
                            getDeviceManager(lock, updateInProgress);
                        } catch (RuntimeException ex) {
                            deviceManagerOperationStarted.set(false);
                            lock.releaseLock();
                            throw ex;
                        }

                        // The finalizer clears the flag and releases the lock after the operation,
                        // even if it throws, on whichever thread runs it.
                        operationWithFinalizer = new Runnable() {

                            public void run() {
                                try {
                                    operation.run();
                                } finally {
                                    deviceManagerOperationStarted.set(false);
                                    lock.releaseLock();
                                }
                            }
                        };
                    } else {
                        operationWithFinalizer = null;
                    }
                } else {
                    operationWithFinalizer = operation;
                }

                if (operationWithFinalizer != null) {
                    if (inATWEventThread) {
                        // The executor task returns at once and the lock stays held until the
                        // event thread runs the operation. The next queued operation waits in
                        // obtainDeviceManagerLock, which treats the lock as local and shows no
                        // dialog.
                        SwingUtilities.invokeLater(operationWithFinalizer);
                    } else {
                        operationWithFinalizer.run();
                    }
                }
            }
        });
    }

    private static File getDeviceManagerLockFile(MEPlatform mePlatform) throws Exception {
        if (mePlatform == null) {
            throw new Exception("Default ME Platform is not detected"); //NO18N
        }

        Properties platformProps = mePlatform.getProperties();

        // Resolves to user.home/application.data.dir/toolkits.dir/release.dir/device-manager.lock.
        // A missing property makes the File constructor throw NullPointerException.
        File deviceManagerLockFilePointer = new File(new File(new File(new File(new File(System.getProperty("user.home")),
                platformProps.getProperty("application.data.dir")), //NO18N
                platformProps.getProperty("toolkits.dir")), //NO18N
                platformProps.getProperty("release.dir")), //NO18N
                "device-manager.lock"); //NO18N

        return deviceManagerLockFilePointer;
    }

    /**
     * Returns null only when called with false while an operation holds the lock. In every other
     * case it loops until tryLock succeeds.
     */
    private static DeviceManagerLock obtainDeviceManagerLock(File deviceManageLockFile, final AtomicBoolean updateInProgress, boolean fromDeviceManagerOperation) {
        DeviceManagerLock lock;
        final JDialog[] blockDialog = new JDialog[]{null};
        final CountDownLatch disposeLatch = new CountDownLatch(1);

        // The notice is never shown from the event thread, and needToShow drops to false after the
        // first attempt, so it is tried at most once per call.
        boolean needToShow = !SwingUtilities.isEventDispatchThread();

        updateInProgress.set(false);
        while ((lock = DeviceManagerLock.tryLock(deviceManageLockFile)) == null) {
            if (fromDeviceManagerOperation) {
                updateInProgress.set(true);
            } else { // regular getDeviceManager call
                // A plain caller proceeds without the lock instead of waiting behind a running
                // operation.
                if (deviceManagerOperationStarted.get()) {
                    break;
                } else {
                    updateInProgress.set(true);
                }
            }
            // Skipped when this process holds the lock itself, because then no outside update is
            // running.
            if (needToShow && !DeviceManagerLock.isLocallyLockedFile(deviceManageLockFile) && !updateCenterOrSkinCreatorDialogOpened.get()) {
                needToShow = false;
                ResourceBundle i18n = NbBundle.getBundle(DevicemanagerHelper.class);
                final Frame[] mainWindow = new Frame[]{null};
                if (SwingUtilities.isEventDispatchThread()) {
                    mainWindow[0] = WindowManager.getDefault().getMainWindow();
                } else {
                    try {
                        // The main window is read on the event thread; if that fails, the
                        // reference stays null and no dialog is built.
                        SwingUtilities.invokeAndWait(new Runnable() {

                            public void run() {
                                mainWindow[0] = WindowManager.getDefault().getMainWindow();
                            }
                        });
                    } catch (Throwable t) {
                    }
                }
                if (mainWindow[0] != null) {
                    blockDialog[0] = new JDialog(mainWindow[0], true);
                    blockDialog[0].setTitle(i18n.getString("UpdateInProgress.title"));
                    JPanel panel = new JPanel(new GridBagLayout());
                    panel.add(new JLabel(i18n.getString("UpdateInProgress.message")),
                            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
                    blockDialog[0].setContentPane(panel);
                    blockDialog[0].pack();
                    // Width is at least 300 pixels: a packed width of 220 becomes 300, and one of
                    // 340 stays 340.
                    blockDialog[0].setSize(new Dimension(Math.max(blockDialog[0].getSize().width, 300), blockDialog[0].getSize().height));
                    blockDialog[0].setResizable(false);
                    // The user cannot close the notice; only the dispose thread below removes it.
                    blockDialog[0].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                    blockDialog[0].setLocationRelativeTo(blockDialog[0].getOwner());
                    blockDialog[0].addWindowListener(new WindowAdapter() {

                        @Override
                        public void windowOpened(WindowEvent e) {
                            // Disposal waits for this signal; a dispose before the queued
                            // setVisible would otherwise be followed by the dialog reappearing and
                            // staying open.
                            disposeLatch.countDown();
                        }
                    });
                    // Showing a modal dialog blocks its caller, so it is shown later on the event
                    // thread while this loop keeps polling.
                    SwingUtilities.invokeLater(new Runnable() {

                        public void run() {
                            blockDialog[0].setVisible(true);
                        }
                    });
                }
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException ex) {
            }
        }

        if (blockDialog[0] != null) {
            // A separate thread waits for the dialog to open, so the lock is returned to the
            // caller without waiting for that.
            new Thread(new Runnable() {

                public void run() {
                    try {
                        disposeLatch.await();
                    } catch (InterruptedException ex) {
                    }
                    blockDialog[0].dispose();
                }
            }, "Device Manager Block Dialog Dispose Thread").start(); // NOI18N
        }

        return lock;
    }

    private static ObjectServerConnection startModulesAndReturnDMConnection(boolean force, DeviceManagerLock lock, AtomicBoolean updateInProgress) throws Exception, NamingException {
        MEPlatform defMEPlatform = PlatformHelper.getDefaultMEPlatform();
        File deviceManageLockFile = getDeviceManagerLockFile(defMEPlatform);
        // A caller that passes no lock gets one acquired here and released in finally. If
        // acquisition yields null because an operation is running, startup proceeds without a
        // lock.
        boolean releaseLock = (lock == null);
        try {
            if (lock == null) {
                updateInProgress = new AtomicBoolean(false);
                lock = obtainDeviceManagerLock(deviceManageLockFile, updateInProgress, false);
            }

            // After waiting on another holder, or when a dead connection existed, the recorded
            // toolkit home is cleared so getInstance builds a fresh container.
            if (updateInProgress.get() || force) {
                ContainerSupport.init();
            }

            ContainerSupport containerSupport = ContainerSupport.getInstance();
            // The connector module starts first, then the registry, then the connection is read by
            // name from the shared naming context.
            containerSupport.startModule("modules/device-manager-connector"); // NOI18N
            containerSupport.startModule("device-registry"); // NOI18N
            deviceManagerConnection = (ObjectServerConnection) containerSupport.getNamingContext().lookup("DeviceManagerConnection"); // NOI18N
            if (updateInProgress.get() || force) {
                // The default platform is restored only in the same cases that reset the
                // container.
                defMEPlatform.restoreDefault();
            }
        } finally {
            if (releaseLock && (lock != null)) {
                lock.releaseLock();
            }
        }

        return deviceManagerConnection;
    }

    private static void ensureConnected(DeviceManagerLock lock, AtomicBoolean updateInProgress) throws Exception {
        getDeviceManagerConnection(lock, updateInProgress);
    }

    private static DeviceManager openConnection() throws Exception {
        // A null lookup becomes IllegalStateException, which the retry loop in getDeviceManager
        // catches.
        DeviceManager result = (DeviceManager) deviceManagerConnection.findObject(DeviceManager.class, "DeviceManager"); // NOI18N
        if (null == result) {
            throw new IllegalStateException("Can not open connection to DeviceManager");
        }

        return result;
    }

    private static DeviceStateManager openDeviceStateConnection() {
        try {
            // Failures are logged and yield null. Because callers test the cache for null, the
            // next call looks the object up again.
            DeviceStateManager result = (DeviceStateManager) deviceManagerConnection.findObject(DeviceStateManager.class, "DeviceRegistrationManager"); // NOI18N
            if (null == result) {
                throw new IllegalStateException("Can not open connection to DeviceStateManager");
            }

            return result;
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Cannot connect to device manager", ex); // NOI18N
        }

        return null;
    }

    public static synchronized DeviceManager getDeviceManager() {
        return getDeviceManager(null, null);
    }

    /**
     * Each pass reconnects and, from the second pass on, restores the default platform before
     * looking up the manager. A failed lookup resets the container and loops. Once the lock is
     * free or an operation has started, the first failure raises retryCount from 0 to 1 and the
     * second is rethrown. That exception is logged and the method returns null.
     */
    private static synchronized DeviceManager getDeviceManager(DeviceManagerLock lock, AtomicBoolean updateInProgress) {
        try {
            MEPlatform defaultMEPlatform = PlatformHelper.getDefaultMEPlatform();
            if (defaultMEPlatform == null) {
                return null;
            }
            File dmLockFile = getDeviceManagerLockFile(defaultMEPlatform);
            boolean repeat = true;
            int retryCount = 0;
            boolean restoreDefault = false;
            while (repeat) {
                ensureConnected(lock, updateInProgress);
                if (restoreDefault) {
                    defaultMEPlatform.restoreDefault();
                }
                if (null == devManager) {
                    try {
                        devManager = openConnection();
                        repeat = false;
                    } catch (Exception openConEx) {
                        // Getting the lock means no other holder is updating, so it is released at
                        // once and the failure counts toward the retry limit.
                        DeviceManagerLock tempLock = DeviceManagerLock.tryLock(dmLockFile);
                        if (tempLock != null || deviceManagerOperationStarted.get()) {
                            if (tempLock != null) {
                                tempLock.releaseLock();
                            }
                            if (retryCount > 0) {
                                throw openConEx;
                            }
                            retryCount++;
                        }
                        ContainerSupport.init();
                        restoreDefault = true;
                        repeat = true;
                    }
                } else {
                    repeat = false;
                }
            }
            // it can be null in some cases. It is ok.
            return devManager;
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Cannot connect to device manager", ex); // NOI18N
        }

        return null;
    }

    /**
     * The state manager is looked up once per connection and cached; a failed lookup leaves null,
     * so the next call retries.
     */
    public static synchronized DeviceStateManager getDeviceStatemanager() {
        try {
            ensureConnected(null, null);
            if (null == devStateManager) {
                devStateManager = openDeviceStateConnection();
            }

            return devStateManager;
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Cannot connect to device state manager", ex); // NOI18N
        }

        return null;
    }

    private static AutomaticDeviceTypeDetector openAutoDevTypeDetector() {
        try {
            AutomaticDeviceTypeDetector result = (AutomaticDeviceTypeDetector) deviceManagerConnection.findObject(AutomaticDeviceTypeDetector.class, "AutomaticDeviceTypeDetector"); // NOI18N
            if (null == result) {
                throw new IllegalStateException("Can not open connection to AutomaticDeviceTypeDetector");
            }

            return result;
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Cannot connect to automatic device type detector", ex); // NOI18N
        }

        return null;
    }

    /**
     * The cached detector is reused, and it may come from initPlatform; a null value triggers a
     * fresh lookup on the current connection.
     */
    public static synchronized AutomaticDeviceTypeDetector getAutoDevTypeDetector() {
        try {
            ensureConnected(null, null);
            if (null == autoDevTypeDetector) {
                autoDevTypeDetector = openAutoDevTypeDetector();
            }

            return autoDevTypeDetector;
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Cannot connect to automatic device type detector", ex); // NOI18N

            return null;
        }
    }

    private static DeviceAddressManager openDevAddressManager() {
        try {
            DeviceAddressManager result = (DeviceAddressManager) deviceManagerConnection.findObject(DeviceAddressManager.class, "DeviceAddressManager"); // NOI18N
            if (null == result) {
                throw new IllegalStateException("Can not open connection to DeviceAddressManager");
            }

            return result;
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Cannot connect to automatic device address manager", ex); // NOI18N
        }

        return null;
    }

    /**
     * Same caching as the detector: a cached address manager is returned, and null triggers a
     * lookup that logs and returns null on failure.
     */
    public static synchronized DeviceAddressManager getDevAddressManager() {
        try {
            ensureConnected(null, null);
            if (null == deviceAddressManager) {
                deviceAddressManager = openDevAddressManager();
            }

            return deviceAddressManager;
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Cannot connect to automatic device address manager", ex); // NOI18N
        }

        return null;
    }

    /**
     * Pairs an NIO FileLock with its open file. lockedFiles records the paths locked by this
     * process, so the wait loop can tell its own lock from an outside holder's.
     */
    public static class DeviceManagerLock {

        private static Set<File> lockedFiles = new HashSet<File>();
        private File lockFilePointer;
        private RandomAccessFile lockFile;
        private FileLock lock;

        public static DeviceManagerLock tryLock(File deviceManagerLockFilePointer) {
            File parentDir = deviceManagerLockFilePointer.getParentFile();
            // Missing parent directories are created so that opening in rw mode can create the
            // lock file.
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs();
            }
            RandomAccessFile lockFile = null;
            boolean retry = true;
            FileLock lock = null;
            while (retry) {
                retry = false;
                try {
                    lockFile = new RandomAccessFile(deviceManagerLockFilePointer, "rw"); //NOI18N
                    // tryLock returns null when another process holds the lock. An overlapping
                    // lock in this JVM throws instead, and the catch below turns that into null as
                    // well.
                    lock = lockFile.getChannel().tryLock();
                } catch (Exception ex) {
                    lock = null;
                }
            }

            // On failure the opened file is closed and null is returned, so no handle is kept.
            if (lock == null) {
                releaseLockFile(lockFile);

                return null;
            }

            return new DeviceManagerLock(lockFile, lock, deviceManagerLockFilePointer);
        }

        private static void releaseLockFile(RandomAccessFile lockFile) {
            if (lockFile != null) {
                try {
                    lockFile.close();
                } catch (IOException ex) {
                }
            }
        }

        private DeviceManagerLock(RandomAccessFile lockFile, FileLock lock, File lockFilePointer) {
            this.lockFile = lockFile;
            this.lock = lock;
            this.lockFilePointer = lockFilePointer;
            // The set is shared by all threads, so every access synchronizes on it.
            synchronized (lockedFiles) {
                lockedFiles.add(lockFilePointer);
            }
        }

        /**
         * Errors from release and close are ignored, and the path is always removed from
         * lockedFiles.
         */
        public void releaseLock() {
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ex) {
                }
            }
            releaseLockFile(lockFile);
            synchronized (lockedFiles) {
                lockedFiles.remove(lockFilePointer);
            }
        }

        public static boolean isLocallyLockedFile(File filePointer) {
            synchronized (lockedFiles) {
                // Matching uses File equality, which compares abstract paths, so the same file
                // named by a different path string does not match.
                return lockedFiles.contains(filePointer);
            }
        }
    }
}
