/*
 * Draws a choice item's selector mark in black as a 10-pixel figure two pixels from the left: type
 * 1 a circle, type 2 a square and type 3 a down arrow, while other types draw nothing.
 */
package org.netbeans.modules.mvd.jazz.basiclook;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import org.netbeans.modules.mvd.jazz.JazzChoiceSelector;
import org.netbeans.modules.mvd.jazz.JazzComponent;

/**
 * Renderer of choice selectors: a radio button (exclusive), a check box (multiple), an arrow (pop-up), or
 * nothing (implicit).
 */
public class BasicJazzChoiceSelectorRenderer extends BasicJazzContainerRenderer {

    private static final int SIZE = 10;

    public Dimension getPreferredSize(Graphics g, JazzComponent jc) {
        // Type 0 gets a size of 0 by 0; every other type gets the figure plus 2 pixels of margin
        // on each side, 14 by 14.
        return ((JazzChoiceSelector) jc).getSelectorType() == 0 ? new Dimension(0, 0) : new Dimension(SIZE + 4, SIZE + 4);
    }

    public void paintJazzComponent(Graphics g, JazzComponent jc) {
        super.paintJazzComponent(g, jc);
        JazzChoiceSelector selector = (JazzChoiceSelector) jc;
        int x = 2;
        // Centres the figure vertically: a height of 20 gives y 5, while a component lower than
        // the figure, say 8 high, would give -1 and is pinned to 0.
        int y = Math.max((jc.getSize().height - SIZE) / 2, 0);
        g.setColor(Color.BLACK);
        switch (selector.getSelectorType()) {
            case 1:
                g.drawOval(x, y, SIZE, SIZE);
                if (selector.isSelected()) {
                    g.fillOval(x + 3, y + 3, SIZE - 5, SIZE - 5);
                }
                break;
            case 2:
                g.drawRect(x, y, SIZE, SIZE);
                if (selector.isSelected()) {
                    g.drawLine(x + 2, y + SIZE / 2, x + SIZE / 2, y + SIZE - 2);
                    g.drawLine(x + SIZE / 2, y + SIZE - 2, x + SIZE - 2, y + 2);
                }
                break;
            case 3:
                g.fillPolygon(new int[] {x, x + SIZE, x + SIZE / 2}, new int[] {y + 2, y + 2, y + SIZE - 2}, 3);
                break;
            default:
                break;
        }
    }
}
