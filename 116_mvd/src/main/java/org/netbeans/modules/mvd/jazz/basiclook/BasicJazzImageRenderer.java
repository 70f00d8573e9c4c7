/*
 * Paints an image component and reports its preferred size. Painting fills the background when a
 * color is set, then, only if an image is present, draws a frame chosen by the style code (2 gives
 * a dashed blue outline, 4 gives a raised light-gray 3D fill) and draws the image inside the
 * insets. The insets are the component insets plus extra padding for styles 2 and 4. Size and
 * painting compute these insets the same way, so the image fits the space the layout gives it.
 */
package org.netbeans.modules.mvd.jazz.basiclook;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Stroke;

import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzComponentRenderer;
import org.netbeans.modules.mvd.jazz.JazzImage;

/**
 * <p> Renderer for JazzImage components. Paints the image and, depending on
 * the image style, a hyperlink or button frame around it. </p>
 */
public class BasicJazzImageRenderer extends JazzComponentRenderer {

    /**
     * Button padding, 4 px per side. With zero component insets, a 100x50 image gets a preferred
     * size of 108x58.
     */
    private static Insets BUTTON_STYLE_INSETS = new Insets(4, 4, 4, 4);
    private static Insets HYPERLINK_STYLE_INSETS = new Insets(2, 2, 2, 2);
    /**
     * One-pixel dashed stroke: 4 px drawn, then 4 px skipped, with a dash phase of 4.
     */
    private static final BasicStroke HYPERLINK_STROKE =
            new BasicStroke(1.0f,
            BasicStroke.CAP_ROUND,
            BasicStroke.JOIN_ROUND,
            0.0f, ///miterlimit
            new float[]{4.0f, 4.0f},
            4.0f //dash_phase
            );
    private static final Color HYPERLINK_COLOR = Color.BLUE;
    private static final Color BUTTON_COLOR = Color.LIGHT_GRAY;

    /**
     * The type check is an assertion, so it runs only when assertions are enabled. Otherwise a
     * wrong component type fails at the cast with a ClassCastException.
     */
    private static JazzImage getJazzImage(JazzComponent jc) {
        assert jc instanceof JazzImage;
        return (JazzImage) jc;
    }

    /**
     * Maps the style code to extra padding. Any style other than 4 or 2 returns null, and that
     * null is passed on to sumInsets.
     */
    private static Insets getInsetsForStyle(JazzComponent jc) {
        int style = getJazzImage(jc).getStyle();
        if (style == 4) { // button style
            return BUTTON_STYLE_INSETS;
        } else if (style == 2) { // hyperlink style
            return HYPERLINK_STYLE_INSETS;
        } else {
            return null;
        }
    }

    /**
     * Returns image's width and height plus the component and style insets.
     */
    @Override
    public Dimension getPreferredSize(Graphics g, JazzComponent jc) {
        JazzImage jazzImage = getJazzImage(jc);
        // The same summed insets are used in painting. For style 2 with component insets of 1 on
        // each side, each side totals 3, so a 20x10 image reports 26x16.
        Insets insets = JazzRendererUtils.sumInsets(jc.getInsets(), getInsetsForStyle(jc));
        return new Dimension(
                jazzImage.getImageWidth() + JazzRendererUtils.getInsetsWidth(insets),
                jazzImage.getImageHeight() + JazzRendererUtils.getInsetsHeight(insets));
    }

    @Override
    public void paintJazzComponent(Graphics g, JazzComponent jc) {
        super.paintJazzComponent(g, jc);

        // The previous color is restored after the fill, so the background color does not carry
        // over into later drawing on this Graphics.
        Color oldColor = g.getColor();
        Dimension componentSize = jc.getSize();
        if (jc.getBackgroundColor() != null) {
            g.setColor(jc.getBackgroundColor());
            g.fillRect(0, 0, componentSize.width, componentSize.height);
        }
        g.setColor(oldColor);

        JazzImage jazzImage = getJazzImage(jc);
        Image img = jazzImage.getImage();
        Insets insets = JazzRendererUtils.sumInsets(jc.getInsets(), getInsetsForStyle(jc));

        // With no image, only the background and the superclass painting appear. No frame is
        // drawn.
        if (img != null) {
            // Paint image frame according to its style.
            int style = jazzImage.getStyle();
            if (style == 2) { // hyperlink style
                g.setColor(HYPERLINK_COLOR);
                Graphics2D g2d = (Graphics2D) g;
                Stroke s = g2d.getStroke();
                g2d.setStroke(HYPERLINK_STROKE);
                Dimension size = jc.getSize();
                // Using width-1 and height-1 keeps the one-pixel outline inside the component's
                // bounds.
                g2d.drawRect(0, 0, size.width - 1, size.height - 1);
                // Restores the stroke so the dashed pattern does not affect later drawing on the
                // shared Graphics2D.
                g2d.setStroke(s);
            } else if (style == 4) { // button style
                g.setColor(BUTTON_COLOR);
                Dimension size = jc.getSize();
                // The last argument true draws the 3D rectangle raised.
                g.fill3DRect(0, 0, size.width - 1, size.height - 1, true);
            }

            // The image is drawn at 0,0 of a Graphics already offset by the insets, so it lands
            // inside the padding and frame.
            Graphics insettedG = JazzRendererUtils.createInsettedGraphics(g, jc.getSize(), insets);
            insettedG.drawImage(img, 0, 0, null);
        }
    }
}
