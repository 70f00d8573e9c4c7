/*
 * Selects the design's first Form and paints the screen designer into a 240 by 320 RGB image, then
 * checks the drawing both as components and as pixels. The title label must read Hello, with light
 * grey just inside its top edge at x = 1. The form must hold exactly one string item, and black
 * pixels in the item rows show that its text was drawn.
 */
package org.netbeans.modules.mvd.ui.editors.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzLabel;
import org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Form;
import org.netbeans.modules.mvd.jazz.midp2.JazzMidp2StringItem;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.ui.editors.Designer;
import org.netbeans.modules.mvd.ui.editors.MvdTestProject;

public class ScreenDesignerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void rendersTheSelectedFormWithItsTitleAndItems() throws Exception {
        Designer designer = MvdTestProject.openDesigner(tmp);
        designer.loadDesignData();
        ScreenDesigner screenDesigner = designer.getScreenDesigner();
        DDocument document = designer.getDDocument();
        DComponent form = document.getComponentsOfTypeName("javax.microedition.lcdui.Form")[0];
        // Selecting the form makes the screen designer show it; the test itself is passed as the
        // source of the selection.
        document.selectComponents(new DComponent[] {form}, this);

        BufferedImage image = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
        screenDesigner.paintScreen(image.createGraphics());

        JazzMidp2Form drawing = (JazzMidp2Form) screenDesigner.getJazzComponent();
        JazzLabel title = (JazzLabel) drawing.getTitleComponent();
        assertEquals("Hello", title.getText());
        Rectangle titleBounds = title.getBounds();
        // new Color(0.9f, 0.9f, 0.9f) rounds 0.9 * 255 + 0.5 down to 230 per channel; the pixel at
        // x = 1 just below the title's top edge must be that grey.
        assertEquals(new Color(0.9f, 0.9f, 0.9f).getRGB(), image.getRGB(1, titleBounds.y + 1));
        JazzComponent[] items = drawing.getItemsContainer().getContainedComponents();
        assertEquals(1, items.length);
        assertTrue(items[0] instanceof JazzMidp2StringItem);
        Rectangle itemBounds = items[0].getBounds();
        int dark = 0;
        for (int x = 0; x < 240; x++) {
            // Scans the full width, from the top of the items container down by one item's height.
            for (int y = drawing.getItemsContainer().getBounds().y; y < drawing.getItemsContainer().getBounds().y + itemBounds.height; y++) {
                // Masking with 0xFFFFFF drops the alpha byte that getRGB sets, so 0 means pure
                // black.
                if ((image.getRGB(x, y) & 0xFFFFFF) == 0) {
                    dark++;
                }
            }
        }
        // More than 20 black pixels in that band counts as drawn text.
        assertTrue("the item's texts are drawn", dark > 20);
    }
}
