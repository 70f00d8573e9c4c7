/*
 * Lays out a MIDP2 form preview. The base class places the status area, ticker and title. The
 * form's items container goes below them at full width and at its preferred height, clipped at the
 * bottom. The preferred height is the header height plus the items container's preferred height,
 * which fixScreenSize then widens to the screen width and raises to at least the screen height.
 */
package org.netbeans.modules.mvd.jazz.midp2.basiclook;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzContainer;
import org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Form;

public class BasicMidp2FormLayoutManager extends BasicMidp2DisplayableLayoutManager {

    private JazzMidp2Form getJazzForm(JazzComponent jc){
        assert jc instanceof JazzMidp2Form;
        return (JazzMidp2Form)jc;
    }

    public Dimension getPreferredSize(Graphics g, JazzContainer jazzContainer) {
        JazzMidp2Form jazzForm = getJazzForm(jazzContainer);
        int baseHeight = super.getDisplayableComponentsPreferredHeight(g, jazzForm);
        JazzContainer itemsContainer = jazzForm.getItemsContainer();
        baseHeight += itemsContainer.getPreferredSize(g).height;
        
        Dimension preferredSize = new Dimension(0,baseHeight);
        fixScreenSize(jazzForm.getLook().getCurrentScreenSize(), preferredSize);
        return preferredSize;        
    }

    public void layoutContainer(Graphics g, JazzContainer jazzContainer) {
        JazzMidp2Form jazzForm = getJazzForm(jazzContainer);                
        Rectangle containerBounds = jazzForm.getBounds();
        
        int currentHeight = layoutDisplayableComponents(g, jazzForm);        
        
        JazzContainer itemsContainer = jazzForm.getItemsContainer();
        // An items container taller than the remaining space is cut off. For example, a 208-high
        // form with a 40-pixel header and 300 pixels of items gives the items container a height
        // of 168.
        int containerHeight = getHeightToFit(itemsContainer.getPreferredSize(g).height, currentHeight, containerBounds.height);
        itemsContainer.setBounds(0, currentHeight, containerBounds.width, containerHeight);
    }
}
