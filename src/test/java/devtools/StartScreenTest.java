package devtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oracle.jme.skincreator.ui.swing.SkinCreatorMainPanel;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javax.swing.JDialog;
import javax.swing.JList;
import org.junit.Assume;
import org.junit.Test;
import org.netbeans.modules.javame.common.ScreenTests;
import org.netbeans.modules.javame.common.TestSdk;

public class StartScreenTest {

    /** --action with no files clicks the action's menu item: the Skin Creator shows the SDK's skins; the start ends when it is closed. */
    @Test(timeout = 180000)
    public void runsAMenuActionUntilItsWindowIsClosed() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        TestSdk.sdk();
        // the start waits until no window shows: those that earlier tests in this JVM left are closed
        javax.swing.SwingUtilities.invokeAndWait(() -> java.util.Arrays.stream(Window.getWindows()).forEach(Window::dispose));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CompletableFuture<Integer> code = CompletableFuture.supplyAsync(() -> {
            try {
                return new Start(new PrintStream(bytes, true, "UTF-8")).run(new String[] {"--action", "org.netbeans.modules.javame.skincreator.SkinCreatorAction"});
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        Window w = ScreenTests.window(d -> d instanceof Dialog && (((Dialog) d).getTitle().contains("OpenOffice.org SDK")
                || d instanceof JDialog && ((JDialog) d).getContentPane() instanceof SkinCreatorMainPanel));
        if (!(w instanceof JDialog && ((JDialog) w).getContentPane() instanceof SkinCreatorMainPanel)) {
            // a new user folder's first start: the office module's setup, cancelled
            ScreenTests.press(w, "Cancel");
            w = ScreenTests.window(d -> d instanceof JDialog && ((JDialog) d).getContentPane() instanceof SkinCreatorMainPanel);
        }
        assertTrue(TestSdk.find((JDialog) w, JList.class).getModel().getSize() >= 3);
        ScreenTests.press(w, "Close");
        assertEquals(bytes.toString(StandardCharsets.UTF_8.name()), 0, (int) code.get(60, TimeUnit.SECONDS));
    }
}
