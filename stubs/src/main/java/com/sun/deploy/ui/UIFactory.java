// Stand-in for the plug-in runtime's UIFactory: only the members this project calls.
package com.sun.deploy.ui;

import java.awt.Window;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import com.sun.deploy.util.DeploySysAction;

/** Shows the runtime's dialogs on the Swing event thread. */
public final class UIFactory {

    private UIFactory() {
    }

    /** Runs the action on the event thread; a window it returns is shown and, when modal, waited for. */
    public static void showCustomDialog(final DeploySysAction action) {
        Runnable show = new Runnable() {
            public void run() {
                try {
                    Object result = action.execute();
                    if (result instanceof Window) {
                        ((Window) result).setVisible(true);
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex);
                }
            }
        };
        if (SwingUtilities.isEventDispatchThread()) {
            show.run();
        } else {
            try {
                SwingUtilities.invokeAndWait(show);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            } catch (InvocationTargetException ex) {
                throw new IllegalStateException(ex.getCause());
            }
        }
    }

    /** Centres the window on its screen. */
    public static void placeWindow(Window window) {
        window.setLocationRelativeTo(null);
    }
}
