/*
 * Stacks form items vertically at the left edge of the items container. Each item's slot is its
 * preferred height, clamped to the container height, plus a 10-pixel gap. Its width is its
 * preferred width clamped to the container width. Slots that would pass the bottom are shortened
 * to the space that is left. getPreferredSize reports the widest item, capped at the screen width,
 * and the sum of the item heights plus one gap per item.
 */
package org.netbeans.modules.mvd.jazz.midp2.basiclook;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzContainer;
import org.netbeans.modules.mvd.jazz.JazzLayoutManager;
import org.netbeans.modules.mvd.jazz.JazzLook;

public class BasicMidp2FormItemsLayoutManager implements JazzLayoutManager {

    private final int ITEMS_GAP = 10;

    public void layoutContainer(Graphics g, JazzContainer jazzContainer) {
        Rectangle bounds = jazzContainer.getBounds();
        JazzComponent[] components = jazzContainer.getContainedComponents();
        int cummulativeHeight = 0;
        for (int i=0;i<components.length;i++){
            Dimension componentPreferredSize = components[i].getPreferredSize(g);
            int componentWidth = componentPreferredSize.width > bounds.width ? bounds.width : componentPreferredSize.width;
            // The gap is part of the height passed to setBounds, so a 24-high item gets a 34-high
            // slot.
            int componentHeight = ITEMS_GAP + ( componentPreferredSize.height > bounds.height ? bounds.height : componentPreferredSize.height);

            //cut the item at the bottom of the container
            if (cummulativeHeight + componentHeight > bounds.height){
                // For example, with a bounds height of 100, a cumulative height of 80 and a
                // 34-high slot, the item gets 20. Every later item then gets 0, because the
                // cumulative height already equals the bounds height.
                componentHeight = bounds.height - cummulativeHeight;
            }
            components[i].setBounds(0,cummulativeHeight, componentWidth, componentHeight);
            cummulativeHeight += componentHeight;

        }
    }

    /**
     * The height of a form item is the sum of the heights of all the items +
     * spacers. The setBounds method will take care of cutting the heights...
     * @param g
     * @param jazzContainer
     * @return
     */
    public Dimension getPreferredSize(Graphics g, JazzContainer jazzContainer) {
        JazzLook jazzLook = jazzContainer.getLook();
        int maxWidth = jazzLook.getCurrentScreenSize().width;
        JazzComponent[] components = jazzContainer.getContainedComponents();
        int width = 0, height = 0;
        Dimension size;
        for (int i=0;i<components.length;i++){
            size = components[i].getPreferredSize(g);
            if (width < size.width){
                width = size.width;
            }
            height+= ITEMS_GAP + size.height;
        }

        if (width >maxWidth){
            width = maxWidth;
        }

        // With no items, this returns 0 x 0.
        return new Dimension(width,height);
    }

}
