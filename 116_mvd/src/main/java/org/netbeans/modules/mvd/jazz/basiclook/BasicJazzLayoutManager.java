/*
 * Lays out a container's components top to bottom at x=0. Each component is clamped to the
 * container's bounds and to the height still left. The preferred size is the widest child by the
 * sum of the child heights, with only the width capped at the look's current screen width.
 */
package org.netbeans.modules.mvd.jazz.basiclook;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzContainer;
import org.netbeans.modules.mvd.jazz.JazzLayoutManager;
import org.netbeans.modules.mvd.jazz.JazzLook;

/**
 * <p> Convienience straightforward implementation of JazzLayoutManager. Stacks
 * the contained components vertically, each at its preferred size, truncated
 * to the container's bounds.
 */
public class BasicJazzLayoutManager implements JazzLayoutManager {

    /**
     * Example with bounds 100x60 and preferred sizes 80x30, 120x40 and 50x20. The first gets
     * (0,0,80,30). The second is clamped to width 100 and trimmed to the remaining height 30,
     * giving (0,30,100,30). The third gets (0,60,50,0).
     */
    public void layoutContainer(Graphics g, JazzContainer jazzContainer) {

        Rectangle bounds = jazzContainer.getBounds();
        JazzComponent[] components = jazzContainer.getContainedComponents();

        // components that do not fit are truncated to the remaining height
        int cummulativeHeight = 0;
        for (int i = 0; i < components.length; i++) {
            Dimension componentPreferredSize = components[i].getPreferredSize(g);
            int componentWidth =
                    componentPreferredSize.width > bounds.width ? bounds.width : componentPreferredSize.width;
            int componentHeight =
                    componentPreferredSize.height > bounds.height ? bounds.height : componentPreferredSize.height;



            // This trim keeps the running height at or below bounds.height. Once the space is used
            // up, every later component gets height 0 at the bottom edge.
            if ((cummulativeHeight + componentHeight) > bounds.height) {
                componentHeight = bounds.height - cummulativeHeight;
            }
            components[i].setBounds(0, cummulativeHeight, componentWidth, componentHeight);
            cummulativeHeight = cummulativeHeight + componentHeight;
        } // end for components
    }

    /**
     * Preferred size uses the same child order and sizes as the layout, but only the width is
     * capped at the screen width. The height is the full sum and can exceed the screen.
     */
    public Dimension getPreferredSize(Graphics g, JazzContainer jazzContainer) {

        JazzLook jazzLook = jazzContainer.getLook();
        int maxWidth = jazzLook.getCurrentScreenSize().width;

        JazzComponent[] components = jazzContainer.getContainedComponents();

        int width = 0, height = 0;
        for (int i = 0; i < components.length; i++) {
            Dimension size = components[i].getPreferredSize(g);
            if (width < size.width) {
                width = size.width;
            }
            height += size.height;
        }

        //strawman for auto truncating large compound screens
        if (width > maxWidth) {
            width = maxWidth;
        }

        return new Dimension(width, height);
    }
    
}//class BasicJazzLayoutManager
