/*
 * Paints the MIDP root display when it has no model. It fills the component with its background
 * color, if one is set, and then draws a signal icon at the top left and a battery icon at the top
 * right. Each icon is centred vertically in a 10-pixel status strip. Both icons live in static
 * fields loaded on the first construction, and every later renderer reuses them. Preferred size is
 * the look's current screen size.
 */
package org.netbeans.modules.mvd.jazz.midp.basiclook;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzComponentRenderer;
import org.openide.util.Utilities;

/**
 * BasicMidpEmptyDisplayRenderer is a Basic look renderer for
 * empty display component.
 */
public class BasicMidpEmptyDisplayRenderer extends JazzComponentRenderer {
    /**This is default phone's status area height*/
    private static final int PHONE_STATUS_AREA_HEIGHT = 10;
    
    /**Resource path to battery power indicator icon*/
    private static final String BATTERY_INDICATOR_RESOURCE = "org/netbeans/modules/mvd/jazz/midp/basiclook/images/battery.png";
    
    /**Resource path to signal indicator icon*/
    private static final String SIGNAL_INDICATOR_RESOURCE = "org/netbeans/modules/mvd/jazz/midp/basiclook/images/signal.png";
    
    /**battery power indicator icon*/
    private static Image batteryImage = null;
    
    /**signal indicator icon*/
    private static Image signalImage = null;
    
    /**
     * Loading only while a static field is still null means the resource is read once for the
     * class rather than once per renderer.
     */
    public BasicMidpEmptyDisplayRenderer() {
        if (batteryImage == null) {
            batteryImage = Utilities.loadImage(BATTERY_INDICATOR_RESOURCE);
        }
        if (signalImage == null) {
            signalImage = Utilities.loadImage(SIGNAL_INDICATOR_RESOURCE);
        }
    }
    
    public Dimension getPreferredSize(Graphics g, JazzComponent jc) {
        return jc.getLook().getCurrentScreenSize(); 
    }
    public void paintJazzComponent(Graphics g, JazzComponent jc) {
       // The superclass paints first, so the background and icons land on top of what it draws.
       super.paintJazzComponent(g, jc);
       Dimension size = jc.getSize();        
       
       // paint background
       if (jc.getBackgroundColor() != null) {
            g.setColor(jc.getBackgroundColor());
            g.fillRect(0, 0, size.width, size.height);
        }

        // The current color is saved here and restored at the end, so painting after this renderer
        // sees the caller's color.
        Color oldColor = g.getColor(); 
        // text color is black
        g.setColor(Color.BLACK);
        if (signalImage != null) {
            // Centres the icon in the status strip: a 6-pixel-high icon gives (10-6)/2 = 2. An
            // icon taller than 10 pixels gives a negative offset and is clipped at the top.
            int yPosition = (PHONE_STATUS_AREA_HEIGHT - signalImage.getHeight(null))/2;
            g.drawImage(signalImage, 2, yPosition, null);
        }
        if (batteryImage != null) {
            int yPosition = (PHONE_STATUS_AREA_HEIGHT - batteryImage.getHeight(null))/2;
            int imageWidth = batteryImage.getWidth(null);
            // Right-aligned with a 2-pixel margin from the bounds width: bounds 176 wide and an
            // icon 16 wide draw it at x=158.
            g.drawImage(batteryImage, jc.getBounds().width - imageWidth - 2, yPosition, null);
        }
        g.setColor(oldColor);
    }
}
