/*
 * Opens the SDK's update center through UpdateCenterAction on a real screen. The action must be
 * disabled while the dialog is open. Closing the dialog must free updatecenter.lock in the release
 * directory and enable the action again. The test is skipped on a headless display.
 */
package org.netbeans.modules.javame.updatecenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import javame.sdk.uc.standalone.UpdateCenterPanel;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import org.junit.Assume;
import org.junit.Test;
import org.netbeans.modules.javame.common.ScreenTests;
import org.netbeans.modules.javame.common.TestSdk;
import org.netbeans.modules.javame.common.device.DeviceUtils;

public class UpdateCenterActionScreenTest {

    @Test(timeout = 120000)
    public void opensTheUpdateCenterOfTheSdkInADialog() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        TestSdk.sdk();
        File release = DeviceUtils.getReleaseDirectory();
        final UpdateCenterAction action = new UpdateCenterAction();
        assertTrue(action.isEnabled());
        // invokeLater runs the action on the event thread while the test thread waits for the
        // dialog.
        SwingUtilities.invokeLater(() -> action.actionPerformed(null));
        // The dialog is recognized by an UpdateCenterPanel somewhere in its component tree.
        Window dialog = ScreenTests.window(w -> w instanceof JDialog && TestSdk.find((JDialog) w, UpdateCenterPanel.class) != null);
        assertFalse(action.isEnabled());
        ScreenTests.press(dialog, "Close");
        TestSdk.flushEvents();
        // tryLock returns null when another program holds the lock, so a non-null lock shows the
        // file was released when the dialog closed.
        try (RandomAccessFile f = new RandomAccessFile(new File(release, "updatecenter.lock"), "rw");
                FileLock lock = f.getChannel().tryLock()) {
            assertNotNull(lock);
        }
        assertTrue(action.isEnabled());
        TestSdk.sdk();
    }
}
