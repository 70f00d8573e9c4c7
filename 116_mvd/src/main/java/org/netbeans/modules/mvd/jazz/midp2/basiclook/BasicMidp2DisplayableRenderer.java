/*
 * Paints the common MIDP2 displayable backdrop. It fills the component with its background colour
 * when one is set. It then draws a signal icon at the left and a battery icon at the right, each
 * centred vertically within the layout manager's status strip height. The two images are kept in
 * static fields shared by all instances and are loaded by the constructor only while they are
 * still null. Preferred size is not supported by this renderer and trips the assertion.
 */
package org.netbeans.modules.mvd.jazz.midp2.basiclook;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzComponentRenderer;
import org.openide.util.Utilities;

public class BasicMidp2DisplayableRenderer extends JazzComponentRenderer {


    private static final String BATTERY_INDICATOR_RESOURCE = "org/netbeans/modules/mvd/jazz/midp2/basiclook/images/battery.png";
    private static final String SIGNAL_INDICATOR_RESOURCE = "org/netbeans/modules/mvd/jazz/midp2/basiclook/images/signal.png";

    private static Image batteryImage;
    private static Image signalImage;

    public BasicMidp2DisplayableRenderer(){
        if (batteryImage == null){
            batteryImage = Utilities.loadImage(BATTERY_INDICATOR_RESOURCE );
        }
        if (signalImage == null){
            signalImage = Utilities.loadImage(SIGNAL_INDICATOR_RESOURCE);
        }
    }

    public Dimension getPreferredSize(Graphics g, JazzComponent jc) {
        assert false;
        return null;
    }

    public void paintJazzComponent(Graphics g, JazzComponent jc) {
        super.paintJazzComponent(g, jc);
        Color oldColor = g.getColor();
        Dimension size = jc.getSize();
        if (jc.getBackgroundColor()!=null){
            g.setColor(jc.getBackgroundColor());
            g.fillRect(0,0,size.width,size.height);
        }
        g.setColor(Color.BLACK);
        int yPosition;
        if (signalImage!=null){
            // Centres the icon in the 10-pixel strip. For example, a 6-pixel-high icon gives y =
            // (10 - 6) / 2 = 2, and an icon taller than 10 pixels gives a negative y.
            yPosition = (BasicMidp2DisplayableLayoutManager.PHONE_STATUS_AREA_HEIGHT - signalImage.getHeight(null))/2;
            g.drawImage(signalImage, 2, yPosition, null);
        }
        if (batteryImage!=null){
            yPosition = (BasicMidp2DisplayableLayoutManager.PHONE_STATUS_AREA_HEIGHT - batteryImage.getHeight(null))/2;
            int imageWidth = batteryImage.getWidth(null);
            // The icon is right-aligned with a 2-pixel margin; for example, a 20-wide icon on a
            // 176-wide component is drawn at x = 154.
            g.drawImage(batteryImage, jc.getBounds().width - imageWidth - 2, yPosition, null);
        }

        // Restores the caller's colour, so the shared Graphics is left as it was found apart from
        // the painting.
        g.setColor(oldColor);
        
    }

}
