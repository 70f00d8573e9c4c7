package org.netbeans.modules.mvd.jazz;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Paints one kind of Jazz component for a look and tells its preferred size. The look's defaults name the
 * renderer class of each component class.
 */
public abstract class JazzComponentRenderer {

    public abstract Dimension getPreferredSize(Graphics g, JazzComponent jc);

    /** Sets the component's font and foreground color on the graphics. */
    public void paintJazzComponent(Graphics g, JazzComponent jc) {
        if (jc.getBaseFont() != null) {
            g.setFont(jc.getBaseFont());
        }
        if (jc.getForegroundColor() != null) {
            g.setColor(jc.getForegroundColor());
        }
    }
}
