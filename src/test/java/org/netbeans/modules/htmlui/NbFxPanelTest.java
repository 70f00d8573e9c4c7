/*
 * Checks that an NbFxPanel keeps the JavaFX scene set on it. setScene runs on the JavaFX thread
 * and a latch signals when it has finished.
 */
package org.netbeans.modules.htmlui;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Group;
import javafx.scene.Scene;

import org.junit.Test;

public class NbFxPanelTest {

    @Test
    public void panelHostsAJavaFxScene() throws Exception {
        String display = System.getenv("DISPLAY");
        // The test is skipped, not failed, when DISPLAY is unset or empty.
        assumeTrue("JavaFX needs a display (.ci/run starts Xvfb)", display != null && !display.isEmpty());
        final NbFxPanel panel = new NbFxPanel();
        final Scene[] scene = {null};
        final CountDownLatch shown = new CountDownLatch(1);
        Platform.runLater(() -> {
            scene[0] = new Scene(new Group(), 100, 50);
            panel.setScene(scene[0]);
            shown.countDown();
        });
        // The wait is bounded at 30 seconds; reading the scene after the latch makes the write
        // done on the JavaFX thread visible here.
        assertTrue(shown.await(30, TimeUnit.SECONDS));
        assertSame(scene[0], panel.getScene());
        // getInputMethodRequests only has to return without throwing once a scene is set.
        panel.getInputMethodRequests();
    }
}
