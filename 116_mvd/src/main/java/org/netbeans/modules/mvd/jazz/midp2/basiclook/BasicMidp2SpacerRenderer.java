/*
 * Gives a spacer its minimum size as its preferred size, falling back to 0 by 0 when the minimum
 * is null.
 */
package org.netbeans.modules.mvd.jazz.midp2.basiclook;

import java.awt.Dimension;
import java.awt.Graphics;
import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzComponentRenderer;

/**
 * Renderer of spacers: blank space of their minimum size.
 */
public class BasicMidp2SpacerRenderer extends JazzComponentRenderer {

    public Dimension getPreferredSize(Graphics g, JazzComponent jc) {
        Dimension min = jc.getMinimumSize();
        return min != null ? min : new Dimension(0, 0);
    }
}
