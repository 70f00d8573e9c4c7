/*
 * Paints a one-pixel dotted frame around a component and reserves a one-pixel inset on each side
 * for it, so content never overlaps the line.
 */
package org.netbeans.modules.javame.common.ui;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/** A one-pixel dotted rectangle in the component's foreground colour, the mark of a focused cell. */
public class DashedBorder extends AbstractBorder {

    /**
     * Dash pattern {1, 1} means one pixel drawn, one skipped, starting at phase 0.
     */
    private static final BasicStroke DASHED = new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, new float[]{1f, 1f}, 0f);

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        // Works on a copy so the colour and stroke set here do not stay on the caller's Graphics;
        // the copy is disposed after drawing.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setColor(c.getForeground());
        g2.setStroke(DASHED);
        // drawRect covers width+1 by height+1 pixels, so width-1 and height-1 keep the right and
        // bottom edges inside the component.
        g2.drawRect(x, y, width - 1, height - 1);
        g2.dispose();
    }

    @Override
    public Insets getBorderInsets(Component c) {
        return new Insets(1, 1, 1, 1);
    }
}
