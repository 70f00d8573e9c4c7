// Stand-in for the IDE platform's Utilities: only the members this project calls.
package org.openide.util;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.Locale;
import javax.imageio.ImageIO;
import javax.lang.model.SourceVersion;

/** Operating system, identifier and image helpers. */
public final class Utilities {

    public static final int OS_WINNT = 1;
    public static final int OS_WIN95 = 2;
    public static final int OS_WIN98 = 4;
    public static final int OS_SOLARIS = 8;
    public static final int OS_LINUX = 16;
    public static final int OS_HP = 32;
    public static final int OS_AIX = 64;
    public static final int OS_IRIX = 128;
    public static final int OS_SUNOS = 256;
    public static final int OS_TRU64 = 512;
    public static final int OS_OS2 = 2048;
    public static final int OS_MAC = 4096;
    public static final int OS_WIN2000 = 8192;
    public static final int OS_VMS = 16384;
    public static final int OS_WIN_OTHER = 32768;
    public static final int OS_OTHER = 65536;
    public static final int OS_FREEBSD = 131072;
    public static final int OS_WINDOWS_MASK = OS_WINNT | OS_WIN95 | OS_WIN98 | OS_WIN2000 | OS_WIN_OTHER;
    public static final int OS_UNIX_MASK = OS_SOLARIS | OS_LINUX | OS_HP | OS_AIX | OS_IRIX | OS_SUNOS | OS_TRU64 | OS_MAC | OS_FREEBSD;

    private Utilities() {
    }

    /**
     * Reads os.name on every call, so a later change to that property shows in the result, whereas
     * the platform works the value out once and keeps it.
     */
    public static int getOperatingSystem() {
        String os = System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH);
        if (os.startsWith("windows nt") || os.startsWith("windows xp") || os.startsWith("windows 1")) {
            return OS_WINNT;
        } else if (os.startsWith("windows 95")) {
            return OS_WIN95;
        } else if (os.startsWith("windows 98")) {
            return OS_WIN98;
        } else if (os.startsWith("windows 2000")) {
            return OS_WIN2000;
        } else if (os.startsWith("windows")) {
            return OS_WIN_OTHER;
        } else if (os.startsWith("linux")) {
            return OS_LINUX;
        } else if (os.startsWith("solaris")) {
            return OS_SOLARIS;
        } else if (os.startsWith("sunos")) {
            return OS_SUNOS;
        } else if (os.startsWith("hp-ux")) {
            return OS_HP;
        } else if (os.startsWith("aix")) {
            return OS_AIX;
        } else if (os.startsWith("irix")) {
            return OS_IRIX;
        } else if (os.startsWith("mac")) {
            return OS_MAC;
        } else if (os.startsWith("freebsd")) {
            return OS_FREEBSD;
        } else if (os.startsWith("os/2")) {
            return OS_OS2;
        } else if (os.startsWith("openvms")) {
            return OS_VMS;
        }
        return OS_OTHER;
    }

    public static boolean isWindows() {
        return (getOperatingSystem() & OS_WINDOWS_MASK) != 0;
    }

    public static boolean isUnix() {
        return (getOperatingSystem() & OS_UNIX_MASK) != 0;
    }

    public static boolean isMac() {
        return getOperatingSystem() == OS_MAC;
    }

    public static boolean isJavaIdentifier(String id) {
        return id != null && SourceVersion.isIdentifier(id) && !SourceVersion.isKeyword(id);
    }

    /** Bounds of that size in the middle of the screen. */
    public static Rectangle findCenterBounds(Dimension componentSize) {
        // With no display this stub centres on an assumed 1024 by 768 screen (a 200 by 100
        // component gives x 412, y 334), where the platform measures a real screen.
        Dimension screen = GraphicsEnvironment.isHeadless() ? new Dimension(1024, 768) : Toolkit.getDefaultToolkit().getScreenSize();
        return new Rectangle((screen.width - componentSize.width) / 2, (screen.height - componentSize.height) / 2,
                componentSize.width, componentSize.height);
    }

    /** Shows the file chooser with the approve button's text; with no display it counts as cancelled. */
    public static int showJFileChooser(javax.swing.JFileChooser chooser, java.awt.Component parent, String approveButtonText) {
        // With no display, Swing's JFileChooser.showDialog throws HeadlessException; this stub
        // instead prints the title to standard error and answers CANCEL_OPTION without showing
        // anything.
        if (GraphicsEnvironment.isHeadless()) {
            System.err.println(chooser.getDialogTitle());
            return javax.swing.JFileChooser.CANCEL_OPTION;
        }
        return chooser.showDialog(parent, approveButtonText);
    }

    /** @param resource a class path resource, e.g. "org/foo/icon.gif"; null if there is none */
    public static Image loadImage(String resource) {
        if (resource == null) {
            return null;
        }
        String name = resource.startsWith("/") ? resource.substring(1) : resource;
        URL url = Thread.currentThread().getContextClassLoader() != null
                ? Thread.currentThread().getContextClassLoader().getResource(name) : null;
        if (url == null) {
            url = Utilities.class.getClassLoader().getResource(name);
        }
        if (url == null) {
            return null;
        }
        // Each call reads the resource again and gives a new image, whereas the platform caches
        // the images it loads.
        try {
            return ImageIO.read(url);
        } catch (IOException e) {
            return null;
        }
    }

    /** The second image drawn over the first at (x, y). */
    public static Image mergeImages(Image image1, Image image2, int x, int y) {
        if (image1 == null) {
            return image2;
        }
        if (image2 == null) {
            return image1;
        }
        int w = Math.max(image1.getWidth(null), x + image2.getWidth(null));
        int h = Math.max(image1.getHeight(null), y + image2.getHeight(null));
        BufferedImage merged = new BufferedImage(Math.max(w, 1), Math.max(h, 1), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = merged.createGraphics();
        g.drawImage(image1, 0, 0, null);
        g.drawImage(image2, x, y, null);
        g.dispose();
        return merged;
    }
}
