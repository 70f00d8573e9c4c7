/*
 * Holds an image and its appearance style (default 1, plain); a new image asks for a new layout,
 * while a new style only asks for a repaint.
 */
package org.netbeans.modules.mvd.jazz;

import java.awt.Image;

/**
 * An image, drawn in one of the item appearance styles (1 plain, 2 hyperlink, 4 button).
 */
public class JazzImage extends JazzComponent implements JazzComponentAppearance {

    private Image image;
    private int style = 1;

    public JazzImage(JazzLook look) {
        super(look);
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
        requestRelayout();
    }

    /**
     * AWT gives -1 while the width is still unknown; the clamp turns that, and a null image, into
     * 0.
     */
    public int getImageWidth() {
        return image != null ? Math.max(image.getWidth(null), 0) : 0;
    }

    public int getImageHeight() {
        return image != null ? Math.max(image.getHeight(null), 0) : 0;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
        requestRepaint();
    }
}
