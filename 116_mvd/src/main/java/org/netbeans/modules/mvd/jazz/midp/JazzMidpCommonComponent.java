/*
 * Draws a placeholder for a user-defined MIDP displayable. It fills the current screen size with a
 * pale pink background framed in red. On it go the model's name in bold with an offset pink
 * shadow, the generated fully qualified type name, and a two-line note that the user component
 * cannot be edited, with an icon in the lower-right corner. The icon is loaded once into a static
 * field that every instance shares. Preferred size and painted area both come from the look's
 * current screen size, and the superclass gets a null layout manager.
 */
package org.netbeans.modules.mvd.jazz.midp;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.JazzedDComponent;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.TypeIDCodeGenerationSupport;
import org.openide.util.Utilities;

public class JazzMidpCommonComponent extends JazzedDComponent {
    private static Image customDisplayableImage = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/custom_displayable_64.png");
    
     /**
     * Constructs JazzMidpCommonComponent for Jazz look 
     * @param currentLook Look that will be used for rendering 
     * @param model DComponent model of custom component
     */
    public JazzMidpCommonComponent(JazzLook currentLook, DComponent model) {
        super(currentLook, null, model);
    }
    
    public Dimension getPreferredSize(Graphics g) {
        return getLook().getCurrentScreenSize();
    }
    
    protected void paintJazzComponent(Graphics g) {
        Dimension d = getLook().getCurrentScreenSize();
        
        // Subtracting one keeps the red outline, which drawRect draws width+1 by height+1 pixels,
        // inside the screen: a 176x208 screen gives an outline from 0,0 to 175,207.
        int width = d.width-1, height = d.height-1;
        g.setColor(new Color(255, 240, 240));
        g.fillRect(1, 1, width, height);

        g.setColor(Color.RED);
        g.drawRect(0, 0, width, height);
        
        // Saved so the caller's font is put back once the bold and plain text are drawn.
        Font previous = g.getFont();
        
        Font f = g.getFont().deriveFont(Font.BOLD, (float) 20.0);
        g.setFont(f);

        String displayName = getModel().getName();
        // The name is drawn first in pink 2 pixels right of and below the black copy, which gives
        // it a drop shadow.
        g.setColor(new Color(255, 192, 192));
        g.drawString(displayName, 12, 32);
        g.setColor(Color.BLACK);
        g.drawString(displayName, 10, 30);
        
        displayName = TypeIDCodeGenerationSupport.generateFQNFieldType(getModel().getDComponentInfo().getTypeID());
        f = g.getFont().deriveFont(Font.PLAIN, (float) 12.0);
        g.setFont(f);
        g.drawString(displayName, 20, 48);
        // These two lines sit 44 and 26 pixels above the bottom edge, so they follow the screen
        // height.
        g.drawString("User Component", 20, d.height-44);
        g.drawString("could not be edited", 20, d.height-26);

        g.setFont(previous);
        
        // Anchored 70 pixels in from the right and bottom edges of the screen size.
        g.drawImage(customDisplayableImage, d.width-70, d.height-70, null);
    } 
    
}
