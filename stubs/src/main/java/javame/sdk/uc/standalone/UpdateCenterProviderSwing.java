// Stand-in for the emulator SDK's update center's host provider: only the members this project calls.
package javame.sdk.uc.standalone;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import javax.swing.JOptionPane;

/**
 * What the update center needs from its host: the toolkit's folders and the device manager, which is
 * closed while the update center holds its lock (updatecenter.lock in the release directory).
 */
public abstract class UpdateCenterProviderSwing {

    private RandomAccessFile lockFile;
    private FileLock lock;

    public abstract File findToolkitHome();

    protected abstract File findReleaseDir();

    protected abstract void prepareToLockDeviceManager();

    protected abstract void closeDeviceManager();

    /** Takes the lock and closes the device manager; false (and a message) when another update center holds it. */
    public boolean tryUpdateCenterLock(Frame owner) {
        try {
            lockFile = new RandomAccessFile(new File(findReleaseDir(), "updatecenter.lock"), "rw"); // NOI18N
            lock = lockFile.getChannel().tryLock();
        } catch (IOException | RuntimeException e) {
            UIUtils.printException(e);
            lock = null;
        }
        if (lock == null) {
            releaseUpdateCenterLock();
            if (owner != null) {
                JOptionPane.showMessageDialog(owner, "Another Update Center is running."); // NOI18N
            }
            return false;
        }
        prepareToLockDeviceManager();
        closeDeviceManager();
        return true;
    }

    public void releaseUpdateCenterLock() {
        try {
            if (lock != null) {
                lock.release();
            }
            if (lockFile != null) {
                lockFile.close();
            }
        } catch (IOException e) {
            UIUtils.printException(e);
        }
        lock = null;
        lockFile = null;
    }
}
