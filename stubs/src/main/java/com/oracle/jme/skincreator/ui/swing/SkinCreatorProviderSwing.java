// Stand-in for the emulator SDK's skin creator's host provider: only the members this project calls.
package com.oracle.jme.skincreator.ui.swing;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Logger;
import javax.swing.JOptionPane;

/**
 * What the skin creator needs from its host: the toolkit's folders and the device manager, which is closed
 * while the skin creator holds its lock (skincreator.lock in the release directory).
 */
public abstract class SkinCreatorProviderSwing {

    private static final Logger LOG = Logger.getLogger("com.oracle.jme.skincreator"); // NOI18N

    private RandomAccessFile lockFile;
    private FileLock lock;
    private Handler logHandler;

    public abstract File findToolkitHome();

    public abstract File findReleaseDir();

    public abstract File findWorkDir();

    protected abstract void prepareToLockDeviceManager();

    protected abstract void closeDeviceManager();

    /** Takes the lock and closes the device manager; false (and a message) when another skin creator holds it. */
    public boolean trySkinCreatorLock(Frame owner) {
        try {
            lockFile = new RandomAccessFile(new File(findReleaseDir(), "skincreator.lock"), "rw"); // NOI18N
            lock = lockFile.getChannel().tryLock();
        } catch (IOException | RuntimeException e) {
            lock = null;
        }
        if (lock == null) {
            releaseSkinCreatorLock();
            if (owner != null) {
                JOptionPane.showMessageDialog(owner, "Another Skin Creator is running."); // NOI18N
            }
            LOG.info("The skin creator is locked"); // NOI18N
            return false;
        }
        prepareToLockDeviceManager();
        closeDeviceManager();
        return true;
    }

    public void releaseSkinCreatorLock() {
        try {
            if (lock != null) {
                lock.release();
            }
            if (lockFile != null) {
                lockFile.close();
            }
        } catch (IOException e) {
            // the lock goes with the file
        }
        lock = null;
        lockFile = null;
    }

    /** The skin creator logs into skincreator.log of the work directory. */
    public void initializeLoggingSystem() {
        File dir = findWorkDir();
        if (dir == null) {
            return;
        }
        try {
            dir.mkdirs();
            logHandler = new FileHandler(new File(dir, "skincreator.log").getPath(), true); // NOI18N
            LOG.addHandler(logHandler);
        } catch (IOException e) {
            logHandler = null;
        }
    }

    public void releaseLoggingHandler() {
        if (logHandler != null) {
            LOG.removeHandler(logHandler);
            logHandler.close();
            logHandler = null;
        }
    }
}
