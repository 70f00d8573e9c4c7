package org.netbeans.modules.componentinstaller;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Walks the installer's wizard on the screen as a user does, from the start of ComponentInstaller
 * to Finish: it waits for each step, accepts the license, ticks the install boxes of the two location steps, and clicks Next (Install on the summary);
 * the locations come from the saved settings in user.home. Takes a screenshot of the last step
 * into the file given as argument. Exits with 0 when the wizard finished, 1 otherwise.
 */
public class WizardWalk {

    private static volatile Boolean cancelled;

    public static void main(String[] args) throws Exception {
        System.setProperty(ComponentInstaller.LOCAL_DIRECTORY_PATH_PROPERTY, new File(System.getProperty("user.home"), "local").getPath());
        SwingUtilities.invokeLater(() -> cancelled = ComponentInstaller.getInstance().launchInstaller(ComponentInstallerTest.COMPONENT, true));
        try {
            JDialog dialog = waitFor("the wizard dialog", () -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        return (JDialog) w;
                    }
                }
                return null;
            });
            next(dialog, "Welcome");
            step(dialog, "License Agreement");
            run(() -> ((JCheckBox) find(dialog, "acceptBox")).doClick());
            next(dialog, "License Agreement");
            tick(dialog, "Application Server");
            next(dialog, "Application Server");
            tick(dialog, "IDE");
            next(dialog, "IDE");
            next(dialog, "Summary");
            step(dialog, "Finish");
            Thread.sleep(500);
            Rectangle bounds = onEdt(() -> dialog.getBounds());
            ImageIO.write(new Robot().createScreenCapture(bounds), "png", new File(args[0]));
            run(() -> button(dialog, "Finish").doClick());
            waitFor("the installer to return", () -> cancelled);
            if (cancelled) {
                throw new IllegalStateException("the wizard was cancelled");
            }
            System.exit(0);
        } catch (Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
    }

    /** Ticks the install box of the location step. */
    private static void tick(JDialog dialog, String step) throws Exception {
        step(dialog, step);
        JCheckBox box = (JCheckBox) waitFor("the install box", () -> find(dialog, "installBox"));
        run(() -> box.doClick());
    }

    /** Waits for the step and for its Next button to be enabled, then clicks it. */
    private static void next(JDialog dialog, String step) throws Exception {
        step(dialog, step);
        JButton next = waitFor("Next on " + step, () -> {
            JButton b = button(dialog, "Next >");
            return b.isEnabled() ? b : null;
        });
        run(() -> next.doClick());
    }

    private static void step(JDialog dialog, String step) throws Exception {
        waitFor("the step " + step, () -> find(dialog, step));
    }

    /** The showing component of that name, or null. */
    private static Component find(Container c, String name) {
        List<Component> all = new ArrayList<Component>();
        collect(c, all);
        for (Component child : all) {
            if (name.equals(child.getName()) && child.isShowing()) {
                return child;
            }
        }
        return null;
    }

    private static void collect(Container c, List<Component> all) {
        for (Component child : c.getComponents()) {
            all.add(child);
            if (child instanceof Container) {
                collect((Container) child, all);
            }
        }
    }

    /** The wizard's button of that action command. */
    private static JButton button(Container c, String command) {
        List<Component> all = new ArrayList<Component>();
        collect(c, all);
        for (Component child : all) {
            if (child instanceof JButton && command.equals(((AbstractButton) child).getActionCommand())) {
                return (JButton) child;
            }
        }
        throw new IllegalStateException("no button " + command);
    }

    private static <T> T waitFor(String what, Callable<T> check) throws Exception {
        for (int i = 0; i < 600; i++) {
            T found = onEdt(check);
            if (found != null) {
                return found;
            }
            Thread.sleep(100);
        }
        throw new IllegalStateException("timed out waiting for " + what);
    }

    private static <T> T onEdt(Callable<T> call) throws Exception {
        List<T> result = new ArrayList<T>();
        List<Exception> error = new ArrayList<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.add(call.call());
            } catch (Exception e) {
                error.add(e);
            }
        });
        if (!error.isEmpty()) {
            throw error.get(0);
        }
        return result.get(0);
    }

    private static void run(Runnable run) throws Exception {
        SwingUtilities.invokeAndWait(run);
    }
}
