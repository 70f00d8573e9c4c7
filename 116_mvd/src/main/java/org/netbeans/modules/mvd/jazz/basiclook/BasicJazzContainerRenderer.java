/*
 * Sizes a container from its layout manager and paints its background; the choice selector and
 * gauge renderers extend it and run its painting first.
 */
package org.netbeans.modules.mvd.jazz.basiclook;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzComponentRenderer;
import org.netbeans.modules.mvd.jazz.JazzContainer;

/**
 * Renderer of containers: their background; their size is their layout manager's.
 */
public class BasicJazzContainerRenderer extends JazzComponentRenderer {

    public Dimension getPreferredSize(Graphics g, JazzComponent jc) {
        if (jc instanceof JazzContainer && ((JazzContainer) jc).getLayoutManager() != null) {
            return ((JazzContainer) jc).getLayoutManager().getPreferredSize(g, (JazzContainer) jc);
        }
        // A component that is not a container, or that has no layout manager, asks for no space.
        return new Dimension(0, 0);
    }

    public void paintJazzComponent(Graphics g, JazzComponent jc) {
        super.paintJazzComponent(g, jc);
        if (jc.getBackgroundColor() != null) {
            Color old = g.getColor();
            g.setColor(jc.getBackgroundColor());
            g.fillRect(0, 0, jc.getSize().width, jc.getSize().height);
            // Restoring the color keeps the foreground set by the super class for whatever a
            // subclass draws next.
            g.setColor(old);
        }
    }
}
