/*
 * Lays out a MIDP2 alert preview from top to bottom: the status area, ticker and title from the
 * displayable base class, then an optional image, an optional indicator, and the required message
 * label. getPreferredSize sums the same parts, adding a 4-pixel gap after the image and after the
 * indicator. It then sets the width to the screen width and raises the height to at least the
 * screen height. layoutContainer places each part at a running y, centres the image and indicator
 * horizontally and clips each height at the container's bottom. The label takes the full width and
 * whatever height is left.
 */
package org.netbeans.modules.mvd.jazz.midp2.basiclook;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzContainer;
import org.netbeans.modules.mvd.jazz.JazzMultilineLabel;
import org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Alert;
import org.netbeans.modules.mvd.jazz.midp2.JazzMidp2AlertIndicator;
import org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Image;

public class BasicMidp2AlertLayoutManager extends BasicMidp2DisplayableLayoutManager{



    private static final int COMPONENT_GAP_HEIGHT = 4;


    private static JazzMidp2Alert getJazzAlert(JazzComponent jc){
        assert jc instanceof JazzMidp2Alert;
        return (JazzMidp2Alert)jc;
    }

    public Dimension getPreferredSize(Graphics g, JazzContainer jazzContainer) {
        JazzMidp2Alert jazzAlert = getJazzAlert(jazzContainer);
        int baseHeight = super.getDisplayableComponentsPreferredHeight(g, jazzAlert);

        JazzMidp2Image imageComponent = jazzAlert.getImageComponent();
        if (imageComponent!=null){
            // Each optional part that is present adds its preferred height plus one gap; for
            // example, a 32-pixel image adds 36.
            baseHeight += imageComponent.getPreferredSize(g).height + COMPONENT_GAP_HEIGHT;
        }

        JazzMidp2AlertIndicator indicatorComponent = jazzAlert.getIndicatorComponent();
        if (indicatorComponent!=null){
            baseHeight += indicatorComponent.getPreferredSize(g).height + COMPONENT_GAP_HEIGHT;
        }
        JazzMultilineLabel stringComponent = jazzAlert.getStringComponent();
        assert stringComponent!=null;
        // The label is the only part with no trailing gap, so the sum ends exactly at the bottom
        // of the label.
        baseHeight += stringComponent.getPreferredSize(g).height ;
        
        Dimension preferredSize = new Dimension(0,baseHeight);
        fixScreenSize(jazzAlert.getLook().getCurrentScreenSize(), preferredSize);

        return preferredSize;
    }

    public void layoutContainer(Graphics g, JazzContainer jazzContainer) {
        JazzMidp2Alert jazzAlert = getJazzAlert(jazzContainer);
        Rectangle containerBounds = jazzAlert.getBounds();
        
        // The alert's own parts start below the status area, ticker and title that the base class
        // has already placed.
        int currentHeight = layoutDisplayableComponents(g, jazzAlert);
        JazzMidp2Image imageComponent = jazzAlert.getImageComponent();
        if (imageComponent!=null){
            Dimension imagePreferredSize = imageComponent.getPreferredSize(g);

            int imageHeight = getHeightToFit(imagePreferredSize.height, currentHeight, containerBounds.height);

            // The width is clamped to the container width before centring. For example, a 100-wide
            // image in a 176-wide alert gives imageX = 38.
            int imageWidth = imagePreferredSize.width > containerBounds.width ? containerBounds.width : imagePreferredSize.width;

            //center the image
            int imageX = (containerBounds.width - imageWidth)/2;

            imageComponent.setBounds(imageX,currentHeight,imageWidth,imageHeight);
            // currentHeight advances by the clipped height, not the preferred height, plus the
            // gap.
            currentHeight += imageHeight + COMPONENT_GAP_HEIGHT;
        }
        
        JazzMidp2AlertIndicator indicatorComponent = jazzAlert.getIndicatorComponent();
        if (indicatorComponent!=null){
            Dimension indicatorPreferredSize = indicatorComponent.getPreferredSize(g);
            int indicatorHeight = getHeightToFit(indicatorPreferredSize.height, currentHeight, containerBounds.height);
            int indicatorWidth = indicatorPreferredSize.width > containerBounds.width ? containerBounds.width : indicatorPreferredSize.width;

            int indicatorX = (containerBounds.width - indicatorWidth)/2;

            indicatorComponent.setBounds(indicatorX,currentHeight,indicatorWidth,indicatorHeight);
            currentHeight += indicatorHeight + COMPONENT_GAP_HEIGHT;
        }
        
        JazzMultilineLabel stringComponent = jazzAlert.getStringComponent();
        assert stringComponent!=null;
        int stringPreferredHeight = stringComponent.getPreferredSize(g).height;
        // If the label's preferred height would leave empty space at the bottom, the label is
        // stretched to fill it. For example, a container height of 200, currentHeight 120 and a
        // preferred height of 30 give 80.
        if (stringPreferredHeight + currentHeight < containerBounds.height){
            stringPreferredHeight = containerBounds.height - currentHeight;
        }
        // If the label is taller than the space that remains, getHeightToFit cuts it off at the
        // container's bottom.
        int stringHeight = getHeightToFit(stringPreferredHeight, currentHeight, containerBounds.height);
        
        stringComponent.setBounds(0,currentHeight,containerBounds.width,stringHeight);
    }
}
