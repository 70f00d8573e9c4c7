/*
 * Renders a custom item as a fixed-height placeholder box. The preferred width is the current
 * screen width and the height is always 40. Painting draws the container as usual and then
 * overlays a "Custom Item" label at (5, 5).
 */
package org.netbeans.modules.mvd.jazz.midp2.basiclook;

import java.awt.Dimension;
import java.awt.Graphics;

import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.basiclook.BasicJazzContainerRenderer;

public class BasicJazzCustomItemRenderer extends BasicJazzContainerRenderer {


    private static final int DEFAULT_CUSTOM_ITEM_HEIGHT = 40;

    public Dimension getPreferredSize(Graphics g, JazzComponent jc){
        Dimension screenSize = jc.getLook().getCurrentScreenSize();
        return new Dimension(screenSize.width,DEFAULT_CUSTOM_ITEM_HEIGHT);


    }

    public void paintJazzComponent(Graphics g,JazzComponent jc){
        super.paintJazzComponent(g, jc);
        g.drawString("Custom Item", 5, 5);
    }

}
