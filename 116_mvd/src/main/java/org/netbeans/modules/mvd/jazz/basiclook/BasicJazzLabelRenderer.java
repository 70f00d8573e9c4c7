/*
 * Paints a text label and reports its preferred size from the label's font, insets and text.
 * Painting can fill an opaque background, then places the text baseline one ascent below the top
 * inset. Alignment codes -1, 0 and 1 set the horizontal start. After the text, style 2 adds a
 * dashed line under the text, style 4 adds an outline around the component, and the underline flag
 * adds a solid line at the same height as the dashed one.
 */
package org.netbeans.modules.mvd.jazz.basiclook;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Stroke;

import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzComponentRenderer;
import org.netbeans.modules.mvd.jazz.JazzLabel;

/**
 * <p> Renderer for JazzLabel components. Paints the label text according to
 * the label's alignment, style and underline setting. </p>
 */
public class BasicJazzLabelRenderer extends JazzComponentRenderer {

    /**
     * Two-pixel dashed stroke (4 on, 4 off, phase 4) for the hyperlink underline.
     */
    private static final BasicStroke HYPERLINK_STROKE = new BasicStroke(
            2.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 0.0f, //miterlimit
            new float[]{4.0f, 4.0f}, 4.0f //dash_phase
            );

    private JazzLabel getJazzLabel(JazzComponent jc) {
        assert jc instanceof JazzLabel;
        return (JazzLabel) jc;
    }

    @Override
    public Dimension getPreferredSize(Graphics g, JazzComponent jc) {
        JazzLabel jazzLabel = getJazzLabel(jc);

        // A null text gives a 0x0 size, so the label takes no space in a vertical stack.
        if (jazzLabel.getText() != null) {
            return JazzRendererUtils.computeTextPreferredSize(
                    g, jazzLabel.getBaseFont(), jazzLabel.getInsets(), jazzLabel.getText());
        } else {
            return new Dimension(0, 0);
        }
    }

    @Override
    public void paintJazzComponent(Graphics g, JazzComponent jc) {

        JazzLabel jazzLabel = getJazzLabel(jc);

        super.paintJazzComponent(g, jc);

        // The background is filled only when the label is opaque and a background color is set.
        if (jazzLabel.isOpaqueBackground()) {
            Color oldColor = g.getColor();
            Dimension size = jc.getSize();
            if (jc.getBackgroundColor() != null) {
                g.setColor(jc.getBackgroundColor());
                g.fillRect(0, 0, size.width, size.height);
            }
            g.setColor(oldColor);
        }
        if (jazzLabel.getText() != null) {
            Graphics2D g2 = (Graphics2D) g;
            g.setFont(jazzLabel.getBaseFont());
            String text = jazzLabel.getText();
            FontMetrics fm = g.getFontMetrics();
            int componentWidth = jc.getSize().width;
            // The rounded string width is used both for alignment and for the length of the
            // underline lines.
            int textWidth = (int) Math.round(fm.getStringBounds(text, g).getWidth());
            Insets insets = jc.getInsets();
            assert insets != null;

            int sx = 0;
            // The baseline sits one ascent below the top inset, so the tops of the glyphs start at
            // the inset.
            int sy = fm.getAscent() + insets.top;

            // Example with width 100, text width 40 and insets 2 on each side: left gives sx=2,
            // right gives 100-2-40=58, center gives 50-20-2+2=30. An unknown code leaves sx at 0
            // when assertions are off.
            switch (jazzLabel.getAlignment()) {
                case -1: // left
                    sx += insets.left;
                    break;
                case 0: // center
                    sx = componentWidth / 2 - textWidth / 2 - insets.right + insets.left;
                    break;
                case 1: // right
                    sx = componentWidth - insets.right - textWidth;
                    break;
                default:
                    assert false;
            }

            // draw label text
            g.drawString(jazzLabel.getText(), sx, sy);

            // The dashed line is one pixel below the baseline and spans sx to sx+textWidth, the
            // same span as the plain underline.
            if (jazzLabel.getStyle() == 2) { // hyperlink style
                Stroke currentStroke = g2.getStroke();
                g2.setStroke(HYPERLINK_STROKE);
                g2.drawLine(sx, sy + 1, sx + textWidth, sy + 1);
                g2.setStroke(currentStroke);
            } else if (jazzLabel.getStyle() == 4) { // button style
                Dimension size = jc.getSize();
                // The outline is drawn at width-1 and height-1 so it stays within the component.
                g2.drawRect(0, 0, size.width - 1, size.height - 1);
            }

            // The solid underline uses the same y as the hyperlink dash, so with style 2 the two
            // lines overlap.
            if (jazzLabel.isFontUnderlined()) {
                int uy = sy + 1;
                g2.drawLine(sx, uy, sx + textWidth, uy);
            }
        }
    }
}
