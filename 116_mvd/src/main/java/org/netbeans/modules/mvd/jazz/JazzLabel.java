/*
 * Keeps a label's text and display settings, which start as left-aligned, plain style, transparent
 * and not underlined. Changing the text asks for a new layout, while every other setter only asks
 * for a repaint.
 */
package org.netbeans.modules.mvd.jazz;

/**
 * A line of text. Alignment: -1 left, 0 center, 1 right. Style: 1 plain, 2 hyperlink, 4 button.
 */
public class JazzLabel extends JazzComponent implements JazzComponentAppearance {

    private String text;
    private int alignment = -1;
    private int style = 1;
    /**
     * The renderers read this flag: they fill the background only when it is true and a background
     * color is set. JazzTicker turns it on in its constructor.
     */
    private boolean opaqueBackground;
    private boolean fontUnderlined;

    public JazzLabel(JazzLook look) {
        super(look);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        requestRelayout();
    }

    public int getAlignment() {
        return alignment;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
        requestRepaint();
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
        requestRepaint();
    }

    public boolean isOpaqueBackground() {
        return opaqueBackground;
    }

    public void setOpaqueBackground(boolean opaque) {
        opaqueBackground = opaque;
        requestRepaint();
    }

    public boolean isFontUnderlined() {
        return fontUnderlined;
    }

    public void setFontUnderlined(boolean underlined) {
        fontUnderlined = underlined;
        requestRepaint();
    }
}
