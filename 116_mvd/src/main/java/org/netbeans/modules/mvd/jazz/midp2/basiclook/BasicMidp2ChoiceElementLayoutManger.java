/*
 * Lays out one choice element as a single row: an optional selector square, an optional image
 * square, then the text label filling the remaining width. Both squares use the row height as
 * their side length. getPreferredSize takes that height from the label's preferred height and the
 * width from the screen, so the label also decides how large the squares are.
 */
package org.netbeans.modules.mvd.jazz.midp2.basiclook;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzContainer;
import org.netbeans.modules.mvd.jazz.JazzLayoutManager;
import org.netbeans.modules.mvd.jazz.midp2.JazzMidp2ChoiceElement;

public class BasicMidp2ChoiceElementLayoutManger implements JazzLayoutManager {


    private static JazzMidp2ChoiceElement getListElement(JazzComponent jc){
        assert jc instanceof JazzMidp2ChoiceElement;
        return (JazzMidp2ChoiceElement)jc;
    }

    public void layoutContainer(Graphics g, JazzContainer jazzContainer) {
        JazzMidp2ChoiceElement element = getListElement(jazzContainer);
        Rectangle bounds = element.getBounds();
        int currentX = 0;
        //the height is a square
        int selectorType = element.getSelectorComponent().getSelectorType();
        // Selector type 0 gets no space. Any other type takes a square at the left, so on a
        // 16-pixel row the following parts move 16 pixels to the right.
        if (selectorType!=0){
            element.getSelectorComponent().setBounds(currentX, 0, bounds.height, bounds.height );
            currentX += bounds.height;
        }
        if (element.getImageComponent()!=null){
            element.getImageComponent().setBounds(currentX, 0, bounds.height, bounds.height );
            currentX += bounds.height;
        }
        // With both squares on a 16-high row, the label starts at x = 32 and is bounds.width - 32
        // wide.
        element.getStringComponent().setBounds(currentX, 0, bounds.width - currentX, bounds.height);
    }

    public Dimension getPreferredSize(Graphics g, JazzContainer jazzContainer) {
        JazzMidp2ChoiceElement element = getListElement(jazzContainer);
        int width = jazzContainer.getLook().getCurrentScreenSize().width;
        int height = element.getStringComponent().getPreferredSize(g).height;

        return new Dimension(width,height);
    }
}
