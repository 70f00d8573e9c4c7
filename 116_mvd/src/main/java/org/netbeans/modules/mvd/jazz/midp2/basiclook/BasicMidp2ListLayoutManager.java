/*
 * Sizes and places a list screen: the header on top, then the elements container below it across
 * the full width.
 */
package org.netbeans.modules.mvd.jazz.midp2.basiclook;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import org.netbeans.modules.mvd.jazz.JazzContainer;
import org.netbeans.modules.mvd.jazz.midp2.JazzMidp2List;

/**
 * Lays out a list: the header, then its elements.
 */
public class BasicMidp2ListLayoutManager extends BasicMidp2DisplayableLayoutManager {

    public Dimension getPreferredSize(Graphics g, JazzContainer jazzContainer) {
        JazzMidp2List list = (JazzMidp2List) jazzContainer;
        // Width is left at 0 here. Height is the header plus the elements' preferred height,
        // before it passes through fixScreenSize with the current screen size.
        Dimension size = new Dimension(0, getDisplayableComponentsPreferredHeight(g, list)
            + list.getElementsContainer().getPreferredSize(g).height);
        fixScreenSize(list.getLook().getCurrentScreenSize(), size);
        return size;
    }

    public void layoutContainer(Graphics g, JazzContainer jazzContainer) {
        JazzMidp2List list = (JazzMidp2List) jazzContainer;
        Rectangle bounds = list.getBounds();
        int y = layoutDisplayableComponents(g, list);
        int height = getHeightToFit(list.getElementsContainer().getPreferredSize(g).height, y, bounds.height);
        // Height is clamped at 0, so a header taller than the bounds never gives a negative size.
        list.getElementsContainer().setBounds(0, y, bounds.width, Math.max(height, 0));
    }
}
