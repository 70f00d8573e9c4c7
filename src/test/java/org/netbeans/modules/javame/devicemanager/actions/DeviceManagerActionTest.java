/*
 * Tests the "Default Device Manager" menu. The menu has one radio item per ME platform, and
 * clicking an item makes that platform the default. The second test points netbeans.home at a
 * scratch installation folder that holds a copy of the shipped preferences file. It picks a
 * default through the menu, then starts the nested Restarted class in a new JVM that reads the
 * same installation and user folders. It expects the new process to report the chosen default.
 * Both tests call TestSdk.sdk() in finally, so the first SDK is the default again afterwards.
 */
package org.netbeans.modules.javame.devicemanager.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import org.junit.Test;
import org.netbeans.modules.javame.common.TestSdk;
import org.netbeans.modules.javame.common.toolkit.MEPlatform;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.openide.awt.DynamicMenuContent;

public class DeviceManagerActionTest {

    @Test
    public void theMenuHasAnItemPerPlatformAndSwitchesTheDefault() throws Exception {
        MEPlatform a = TestSdk.platform(TestSdk.sdk());
        MEPlatform b = TestSdk.platform(TestSdk.secondSdk());
        // The action's presenter is dynamic content; its first presenter is the JMenu that holds
        // the platform items.
        JMenu menu = (JMenu) ((DynamicMenuContent) new DeviceManagerAction().getMenuPresenter()).getMenuPresenters()[0];
        assertEquals("Default Device Manager", menu.getText());
        // One item per platform that PlatformHelper knows; with two SDKs installed, there are two
        // items.
        assertEquals(PlatformHelper.getMEPlatforms().size(), menu.getItemCount());
        JRadioButtonMenuItem itemA = item(menu, "Test SDK A");
        JRadioButtonMenuItem itemB = item(menu, "Test SDK B");
        assertTrue(itemA.isSelected());
        assertFalse(itemB.isSelected());
        try {
            // doClick fires the item's action, which switches the default; the selection of both
            // radio items must follow.
            itemB.doClick();
            assertSame(b, PlatformHelper.getDefaultMEPlatform());
            assertTrue(itemB.isSelected());
            assertFalse(itemA.isSelected());
        } finally {
            // Restores the first SDK as the default even if an assertion above failed.
            TestSdk.sdk();
        }
        assertSame(a, PlatformHelper.getDefaultMEPlatform());
    }

    /**
     * The default chosen in the menu is kept by the installation (093's modules/preferences/mesdk_platforms.properties,
     * copied from the build into an installation folder): a restart of the program (a new JVM on the same
     * installation and user directory) has it as its default.
     */
    @Test
    public void theChosenDefaultIsTheDefaultAfterARestart() throws Exception {
        MEPlatform b = TestSdk.platform(TestSdk.secondSdk());
        File home = new File(TestSdk.ROOT, "installation");
        File preferences = new File(home, "modules/preferences/mesdk_platforms.properties");
        // Creates modules/preferences under the scratch home so that the copy below has a folder
        // to go into.
        preferences.getParentFile().mkdirs();
        // Copies the preferences file shipped on the class path over any file left by an earlier
        // run, so each run starts from the shipped content.
        try (InputStream shipped = PlatformHelper.class.getResourceAsStream("/modules/preferences/mesdk_platforms.properties")) {
            Files.copy(shipped, preferences.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // setProperty returns the previous value; the finally block uses it to restore or clear
        // netbeans.home.
        String oldHome = System.setProperty("netbeans.home", home.getPath());
        try {
            JMenu menu = (JMenu) ((DynamicMenuContent) new DeviceManagerAction().getMenuPresenter()).getMenuPresenters()[0];
            item(menu, "Test SDK B").doClick();
            assertSame(b, PlatformHelper.getDefaultMEPlatform());
            // Starts a new JVM with this test's class path and its netbeans.home, netbeans.user
            // and user.home settings, so only state written to disk carries over to it. It runs
            // headless, and its stderr goes to this process's stderr.
            Process restart = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                    "-cp", System.getProperty("java.class.path"), "-Djava.awt.headless=true", "-Dnetbeans.home=" + home,
                    "-Dnetbeans.user=" + System.getProperty("netbeans.user"), "-Duser.home=" + System.getProperty("user.home"),
                    Restarted.class.getName()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            // Reads all of stdout before waitFor, so a child that fills the pipe cannot block the
            // wait.
            String out = new String(restart.getInputStream().readAllBytes(), "UTF-8");
            assertEquals(0, restart.waitFor());
            // Passes the whole output as the failure message; the line must end in a newline, so a
            // longer path that starts the same way does not match.
            assertTrue(out, out.contains("default: " + b.getToolkitHome() + "\n"));
        } finally {
            if (oldHome == null) {
                System.clearProperty("netbeans.home");
            } else {
                System.setProperty("netbeans.home", oldHome);
            }
            TestSdk.sdk();
        }
    }

    /** The restarted program: the default SDK it starts with. */
    public static final class Restarted {

        /**
         * Prints the toolkit home of the default platform that this fresh JVM picks up at start.
         */
        public static void main(String[] args) {
            System.out.println("default: " + PlatformHelper.getDefaultMEPlatform().getToolkitHome());
            // Exits explicitly, so any non-daemon threads started by the platform code cannot keep
            // the child process alive.
            System.exit(0);
        }
    }

    /**
     * Casts every menu component to JRadioButtonMenuItem, so any other kind of component in the
     * menu would throw ClassCastException. It throws AssertionError when no item has the given
     * text.
     */
    private static JRadioButtonMenuItem item(JMenu menu, String text) {
        for (Component c : menu.getMenuComponents()) {
            if (((JRadioButtonMenuItem) c).getText().equals(text)) {
                return (JRadioButtonMenuItem) c;
            }
        }
        throw new AssertionError("No item " + text);
    }
}
