/*
 * Opens the SDK's skin creator through SkinCreatorAction on a real screen. While its dialog is
 * open, the action and the default ME platform must be disabled. Closing the dialog must release
 * the skincreator.lock file in the release directory and enable the action again. The test is
 * skipped on a headless display.
 */
package org.netbeans.modules.javame.skincreator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.oracle.jme.skincreator.ui.swing.SkinCreatorMainPanel;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import org.junit.Assume;
import org.junit.Test;
import org.netbeans.modules.javame.common.ScreenTests;
import org.netbeans.modules.javame.common.TestSdk;
import org.netbeans.modules.javame.common.device.DeviceUtils;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;

public class SkinCreatorActionScreenTest {

    @Test(timeout = 120000)
    public void opensTheSkinCreatorOfTheSdkInADialog() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        TestSdk.sdk();
        File release = DeviceUtils.getReleaseDirectory();
        final SkinCreatorAction action = new SkinCreatorAction();
        assertTrue(action.isEnabled());
        // invokeLater runs the action on the event thread while the test thread goes on to wait
        // for the dialog.
        SwingUtilities.invokeLater(() -> action.actionPerformed(null));
        // ScreenTests.window finds the open window that passes the predicate: a dialog whose
        // content pane is the skin creator panel.
        Window dialog = ScreenTests.window(w -> w instanceof JDialog && ((JDialog) w).getContentPane() instanceof SkinCreatorMainPanel);
        JList<?> skins = TestSdk.find((JDialog) dialog, JList.class);
        assertTrue(skins.getModel().getSize() >= 3);
        assertFalse(action.isEnabled());
        assertFalse(PlatformHelper.getDefaultMEPlatform().isEnabled());
        ScreenTests.press(dialog, "Close");
        TestSdk.flushEvents();
        // tryLock returns null when another program holds the lock, so a non-null lock shows the
        // file is free; the try block then releases it.
        try (RandomAccessFile f = new RandomAccessFile(new File(release, "skincreator.lock"), "rw");
                FileLock lock = f.getChannel().tryLock()) {
            assertNotNull(lock);
        }
        assertTrue(action.isEnabled());
        TestSdk.sdk();
    }
}
