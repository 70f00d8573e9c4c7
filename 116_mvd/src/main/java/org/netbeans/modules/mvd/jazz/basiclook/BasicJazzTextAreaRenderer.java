/*
 * Sizes a text area to the full screen width and frames its text with a gray rectangle, drawn last
 * and inside the bounds.
 */
package org.netbeans.modules.mvd.jazz.basiclook;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import org.netbeans.modules.mvd.jazz.JazzComponent;

/**
 * Renderer of text areas: the text in lines inside a frame, at least one line high.
 */
public class BasicJazzTextAreaRenderer extends BasicJazzMultilineLabelRenderer {

    public Dimension getPreferredSize(Graphics g, JazzComponent jc) {
        Dimension d = super.getPreferredSize(g, jc);
        int lineHeight = g.getFontMetrics(jc.getBaseFont()).getHeight() + 4;
        // The extra 4 pixels leave room for the frame; the one-line floor keeps an empty area
        // visible, since a null text measures 0 high.
        return new Dimension(jc.getLook().getCurrentScreenSize().width, Math.max(d.height + 4, lineHeight));
    }

    public void paintJazzComponent(Graphics g, JazzComponent jc) {
        super.paintJazzComponent(g, jc);
        g.setColor(Color.GRAY);
        g.drawRect(0, 0, jc.getSize().width - 1, jc.getSize().height - 1);
    }
}
