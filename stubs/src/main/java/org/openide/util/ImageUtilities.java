// Stand-in for the IDE platform's ImageUtilities: only the members this project calls.
package org.openide.util;

import java.awt.Image;
import javax.swing.ImageIcon;

/** Loads images from the class path. */
public final class ImageUtilities {

    private ImageUtilities() {
    }

    /** @param resource a class path resource, e.g. "org/foo/icon.gif"; null if there is none */
    public static Image loadImage(String resource) {
        return loadImage(resource, false);
    }

    public static Image loadImage(String resource, boolean localized) {
        return Utilities.loadImage(resource);
    }

    public static javax.swing.Icon image2Icon(Image image) {
        return new ImageIcon(image);
    }

    public static ImageIcon loadImageIcon(String resource, boolean localized) {
        Image image = loadImage(resource, localized);
        return image == null ? null : new ImageIcon(image);
    }
}
