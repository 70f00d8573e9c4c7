package org.netbeans.modules.javame.common;

import java.awt.Window;
import java.util.function.Predicate;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/** What the screen tests do as the user: find a shown window, press a button in it. */
public final class ScreenTests {

    private ScreenTests() {
    }

    /** The shown window that passes the test, waited for. */
    public static Window window(Predicate<Window> test) throws Exception {
        final Window[] found = new Window[1];
        TestSdk.await(() -> {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && test.test(w)) {
                    found[0] = w;
                    return true;
                }
            }
            return false;
        }, "a window");
        return found[0];
    }

    /** Presses the button of the text in the window (or panel), on the event thread. */
    public static void press(java.awt.Container w, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> button(w, text).doClick());
    }

    private static AbstractButton button(java.awt.Container c, String text) {
        for (java.awt.Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            if (child instanceof java.awt.Container) {
                AbstractButton b = button((java.awt.Container) child, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
