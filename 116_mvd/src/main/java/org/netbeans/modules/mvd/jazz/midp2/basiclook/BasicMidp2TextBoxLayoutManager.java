/*
 * Sizes and places a text box screen: the header on top and the text component filling everything
 * below it.
 */
package org.netbeans.modules.mvd.jazz.midp2.basiclook;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import org.netbeans.modules.mvd.jazz.JazzContainer;
import org.netbeans.modules.mvd.jazz.midp2.JazzMidp2TextBox;

/**
 * Lays out a text box: the header, then the text area over the rest of the screen.
 */
public class BasicMidp2TextBoxLayoutManager extends BasicMidp2DisplayableLayoutManager {

    public Dimension getPreferredSize(Graphics g, JazzContainer jazzContainer) {
        JazzMidp2TextBox textBox = (JazzMidp2TextBox) jazzContainer;
        // Preferred height adds the text's own preferred height to the header's.
        Dimension size = new Dimension(0, getDisplayableComponentsPreferredHeight(g, textBox)
            + textBox.getStringComponent().getPreferredSize(g).height);
        fixScreenSize(textBox.getLook().getCurrentScreenSize(), size);
        return size;
    }

    public void layoutContainer(Graphics g, JazzContainer jazzContainer) {
        JazzMidp2TextBox textBox = (JazzMidp2TextBox) jazzContainer;
        Rectangle bounds = textBox.getBounds();
        int y = layoutDisplayableComponents(g, textBox);
        // The text takes all the height left under the header, clamped at 0. Bounds 200 high with
        // a 40-pixel header give it 160.
        textBox.getStringComponent().setBounds(0, y, bounds.width, Math.max(bounds.height - y, 0));
    }
}
