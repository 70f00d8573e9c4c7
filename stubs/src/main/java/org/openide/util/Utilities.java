// Stand-in for the IDE platform's Utilities: only the members this project calls.
package org.openide.util;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

/** Operating system checks and window placement. */
public final class Utilities {

    private Utilities() {
    }

    private static String osName() {
        return System.getProperty("os.name", ""); // NOI18N
    }

    public static boolean isWindows() {
        return osName().startsWith("Windows"); // NOI18N
    }

    public static boolean isMac() {
        return osName().startsWith("Mac"); // NOI18N
    }

    /** Bounds of the given size, centered on the screen's usable area. */
    public static Rectangle findCenterBounds(Dimension size) {
        Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        return new Rectangle(screen.x + (screen.width - size.width) / 2,
                screen.y + (screen.height - size.height) / 2, size.width, size.height);
    }
}
