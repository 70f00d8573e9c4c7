/*
 * Base layout for MIDP2 displayable previews, extended by the alert and form managers. The top is
 * a fixed 10-pixel status strip, followed by an optional ticker and the required title, each at
 * its preferred height but clipped at the container's bottom. layoutDisplayableComponents returns
 * the y just below the title, where subclasses continue their layout. getPreferredSize adds up the
 * same heights without clipping, and fixScreenSize then sets the width to the screen width and the
 * height to at least the screen height.
 */
package org.netbeans.modules.mvd.jazz.midp2.basiclook;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzContainer;
import org.netbeans.modules.mvd.jazz.JazzLayoutManager;
import org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Displayable;

public class BasicMidp2DisplayableLayoutManager implements JazzLayoutManager {

    /**
     * The displayable renderer also uses this value to centre its status icons vertically within
     * the strip.
     */
    static final int PHONE_STATUS_AREA_HEIGHT = 10;

    private static JazzMidp2Displayable getJazzDisplayable(JazzComponent jc){
        assert jc instanceof JazzMidp2Displayable;
        return (JazzMidp2Displayable)jc;
    }

    /**
     * Returns how much of the requested height still fits below currentHeight. For example, with a
     * maximum of 200 and a current height of 180, a request of 30 gives 20. A request that fits
     * exactly (180 + 20 = 200) also gives 20, through the else branch.
     */
    protected static int getHeightToFit(int additionalHeight, int currentHeight, int maximumHeight){

        if (currentHeight + additionalHeight < maximumHeight){
            return additionalHeight;
        } else {
            return maximumHeight - currentHeight;
        }
    }

    /**
     * Changes currentSize in place. The width always becomes the screen width. The height is
     * raised to the screen height only when it is not larger, so a 300-high form on a 176x208
     * screen stays 300 high.
     */
    protected static void fixScreenSize(Dimension deviceScreenSize, Dimension currentSize) {

        currentSize.width = deviceScreenSize.width;
        if (currentSize.height <= deviceScreenSize.height){
            currentSize.height = deviceScreenSize.height;
        }
    }

    /**
     * This method assumes the ticker and the title are always rendered at their
     * preferred heights
     * @param g
     * @param jazzDisplayable
     */
    protected int layoutDisplayableComponents(Graphics g,JazzMidp2Displayable jazzDisplayable){
            Rectangle containerBounds = jazzDisplayable.getBounds();
            //Place this at the top
            int currentHeight = 0;
            
            // The strip is only reserved here and nothing is placed in it; the displayable
            // renderer paints the status icons into it.
            currentHeight += PHONE_STATUS_AREA_HEIGHT;
            if (jazzDisplayable.getTickerComponent()!=null){
                int tickerLineHeight = getHeightToFit(jazzDisplayable.getTickerComponent().getPreferredSize(g).height, currentHeight, containerBounds.height);
                jazzDisplayable.getTickerComponent().setBounds(0, currentHeight, containerBounds.width, tickerLineHeight);
                currentHeight += tickerLineHeight;
            }

            // The title component is required; unlike the ticker, it is not checked for null.
            int titleLineHeight = getHeightToFit(jazzDisplayable.getTitleComponent().getPreferredSize(g).height, currentHeight, containerBounds.height);

            jazzDisplayable.getTitleComponent().setBounds(0, currentHeight, containerBounds.width, titleLineHeight);

            
            currentHeight += titleLineHeight;
            return currentHeight;
    }


    public void layoutContainer(Graphics g, JazzContainer jazzContainer) {
        JazzMidp2Displayable jazzDisplayable = getJazzDisplayable(jazzContainer);
        
        layoutDisplayableComponents(g, jazzDisplayable);


    }


    /**
     * Uses the same order as layoutDisplayableComponents but does no clipping, so the result can
     * be larger than the screen height.
     */
    protected int getDisplayableComponentsPreferredHeight(Graphics g,JazzMidp2Displayable jazzDisplayable){
        int height = 0;
        height += PHONE_STATUS_AREA_HEIGHT;
        if (jazzDisplayable.getTickerComponent()!=null){
            height += jazzDisplayable.getTickerComponent().getPreferredSize(g).height;
        }
        height += jazzDisplayable.getTitleComponent().getPreferredSize(g).height;
        
        return height;
    }

    public Dimension getPreferredSize(Graphics g, JazzContainer jazzContainer) {

        JazzMidp2Displayable jazzDisplayable = getJazzDisplayable(jazzContainer);        
        int preferredHeight = getDisplayableComponentsPreferredHeight(g, jazzDisplayable);
        Dimension preferredSize = new Dimension(0,preferredHeight);
        fixScreenSize(jazzContainer.getLook().getCurrentScreenSize(), preferredSize);
        return preferredSize;
    }
}
