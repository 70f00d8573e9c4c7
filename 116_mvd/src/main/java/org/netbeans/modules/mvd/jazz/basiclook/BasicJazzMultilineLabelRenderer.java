/*
 * Measures and paints a label as several lines using JazzRendererUtils.breakLines. Measuring
 * breaks at the screen width less the insets, while painting breaks at the component's actual
 * width, so the painted lines can differ from the measured ones.
 */
package org.netbeans.modules.mvd.jazz.basiclook;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.List;
import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzLabel;

/**
 * Renderer of multiline labels: the text broken into lines fitting the screen (or component) width.
 */
public class BasicJazzMultilineLabelRenderer extends BasicJazzLabelRenderer {

    public Dimension getPreferredSize(Graphics g, JazzComponent jc) {
        JazzLabel label = (JazzLabel) jc;
        if (label.getText() == null) {
            return new Dimension(0, 0);
        }
        Insets insets = jc.getInsets();
        FontMetrics fm = g.getFontMetrics(label.getBaseFont());
        int width = jc.getLook().getCurrentScreenSize().width - JazzRendererUtils.getInsetsWidth(insets);
        List lines = JazzRendererUtils.breakLines(fm, label.getText(), width);
        int textWidth = 0;
        for (int i = 0; i < lines.size(); i++) {
            textWidth = Math.max(textWidth, fm.stringWidth((String) lines.get(i)));
        }
        // The width is the widest line plus the insets, and the height is one font height per
        // line: three lines of height 15 with 2-pixel top and bottom insets give 49.
        return new Dimension(textWidth + JazzRendererUtils.getInsetsWidth(insets),
            lines.size() * fm.getHeight() + JazzRendererUtils.getInsetsHeight(insets));
    }

    public void paintJazzComponent(Graphics g, JazzComponent jc) {
        JazzLabel label = (JazzLabel) jc;
        // The background is painted before the null check, so a label without text still shows it.
        // The super class's painting is not called, so the font and color are set below.
        paintBackground(g, label);
        if (label.getText() == null) {
            return;
        }
        g.setFont(label.getBaseFont());
        g.setColor(label.getForegroundColor());
        Insets insets = jc.getInsets();
        FontMetrics fm = g.getFontMetrics();
        List lines = JazzRendererUtils.breakLines(fm, label.getText(), jc.getSize().width - JazzRendererUtils.getInsetsWidth(insets));
        // Baselines start one ascent below the top inset and step down one font height per line.
        // For style 2 or an underlined font, an underline runs one pixel below each baseline for
        // that line's width.
        int y = insets.top + fm.getAscent();
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.get(i), insets.left, y);
            if (label.getStyle() == 2 || label.isFontUnderlined()) {
                g.drawLine(insets.left, y + 1, insets.left + fm.stringWidth((String) lines.get(i)), y + 1);
            }
            y += fm.getHeight();
        }
        if (label.getStyle() == 4) {
            g.draw3DRect(0, 0, jc.getSize().width - 1, jc.getSize().height - 1, true);
        }
    }

    private static void paintBackground(Graphics g, JazzLabel label) {
        if (label.isOpaqueBackground() && label.getBackgroundColor() != null) {
            g.setColor(label.getBackgroundColor());
            g.fillRect(0, 0, label.getSize().width, label.getSize().height);
        }
    }
}
