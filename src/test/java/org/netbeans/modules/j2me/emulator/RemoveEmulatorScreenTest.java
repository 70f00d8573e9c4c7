/*
 * Drives the Remove action of an emulator node through its confirmation dialog, as a user would.
 * The action runs on the event thread through invokeAndWait, which does not return until the modal
 * dialog is closed. So a second thread polls for the Yes button and clicks it. optionButton and
 * find search the component trees of all shown dialogs and are public for other screen tests.
 */
package org.netbeans.modules.j2me.emulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import org.junit.Assume;
import org.junit.Test;
import org.netbeans.modules.j2me.emulator.actions.RemoveEmulatorAction;
import org.netbeans.modules.j2me.emulator.uei.UEIEmulator;
import org.openide.nodes.Node;

/** The Remove action of an emulator node asks, and on Yes takes the emulator out of the registry. */
public class RemoveEmulatorScreenTest {

    /** The button of the shown option dialog with that text, waited for. */
    public static AbstractButton optionButton(String text) throws InterruptedException {
        // Polls up to 200 times with 50 ms sleeps, roughly 10 seconds, before failing.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    // Only showing JDialogs are searched, and the first button whose text matches
                    // exactly is returned.
                    AbstractButton b = find((JDialog) w, text);
                    if (b != null) {
                        return b;
                    }
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("No dialog with " + text);
    }

    private static AbstractButton find(Container c, String text) {
        // Depth-first over nested containers; returns null when no button in the whole tree has
        // the text.
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            if (child instanceof Container) {
                AbstractButton b = find((Container) child, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    @Test
    public void removeAsksAndTakesTheEmulatorOutOfTheRegistry() throws Exception {
        // The dialog needs a display, so the test is skipped when headless.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        UEIEmulator emulator = SDKRegistryTest.standIn();
        SDKRegistry.getDefault().addEmulatorUnique(emulator);
        Node registry = new RegistryNode(new RegistryChildren());
        Node node = registry.getChildren().findChild(emulator.getName());

        // The click must come from another thread, because the event thread is held by the modal
        // dialog that the action opens below.
        Thread click = new Thread(() -> {
            try {
                // The Yes text is read from the UIManager key that the option pane uses, so it
                // matches the current look and locale.
                AbstractButton yes = optionButton(javax.swing.UIManager.getString("OptionPane.yesButtonText"));
                // The click is posted to the event queue, which the modal dialog keeps
                // dispatching.
                SwingUtilities.invokeLater(yes::doClick);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        click.start();
        SwingUtilities.invokeAndWait(() -> {
            try {
                SDKRegistryTest.perform(RemoveEmulatorAction.class, registry, node);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Joining ensures the clicking thread has finished before the registry is checked.
        click.join();

        // Zero means the removed emulator was the only one, so the registry must have been empty
        // before this test.
        assertEquals(0, SDKRegistry.getDefault().getEmulators().length);
        assertNull(registry.getChildren().findChild(emulator.getName()));
    }
}
