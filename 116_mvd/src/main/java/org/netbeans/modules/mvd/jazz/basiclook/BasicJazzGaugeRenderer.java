/*
 * Draws a gauge as a blue bar inside a 12-pixel-high frame, 2 pixels in from the edges; the frame
 * is drawn after the fill so it stays on top.
 */
package org.netbeans.modules.mvd.jazz.basiclook;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzGauge;

/**
 * Renderer of gauges: a bar filled in proportion to the value; an interactive gauge is drawn raised.
 */
public class BasicJazzGaugeRenderer extends BasicJazzContainerRenderer {

    private static final int HEIGHT = 12;

    public Dimension getPreferredSize(Graphics g, JazzComponent jc) {
        return new Dimension(jc.getLook().getCurrentScreenSize().width, HEIGHT + 4);
    }

    public void paintJazzComponent(Graphics g, JazzComponent jc) {
        super.paintJazzComponent(g, jc);
        JazzGauge gauge = (JazzGauge) jc;
        int width = jc.getSize().width - 4;
        // The value is clamped to 0..max and multiplied before dividing: with width 100 and max
        // 10, value 3 fills 30 and value 15 fills 100. A max of 0 or less fills nothing and avoids
        // dividing by zero.
        int filled = gauge.getMaxValue() > 0 ? width * Math.min(Math.max(gauge.getValue(), 0), gauge.getMaxValue()) / gauge.getMaxValue() : 0;
        g.setColor(Color.BLUE);
        g.fillRect(2, 2, filled, HEIGHT);
        g.setColor(Color.DARK_GRAY);
        if (gauge.isInteractive()) {
            g.draw3DRect(2, 2, width, HEIGHT, true);
        } else {
            g.drawRect(2, 2, width, HEIGHT);
        }
    }
}
