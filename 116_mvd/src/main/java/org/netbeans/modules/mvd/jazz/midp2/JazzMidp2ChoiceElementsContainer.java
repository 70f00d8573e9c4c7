package org.netbeans.modules.mvd.jazz.midp2;

import java.util.ArrayList;

import org.netbeans.modules.mvd.jazz.JazzContainer;
import org.netbeans.modules.mvd.jazz.JazzLayoutManager;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.model.DContainerProperty;
import org.netbeans.modules.mvd.model.midp2.Midp2ChoiceElementDC;

/**
 * Holds the element views of one choice. For type 3 only one element is displayed, and the rest
 * are kept in nonvisibleElementsContainer.
 */
public class JazzMidp2ChoiceElementsContainer extends JazzContainer {
    /**
     * Key identifying the layout manager for this class.
     */
    public static final String CHOICE_COMPONENT_LAYOUT_MANAGER_KEY
             = "JazzMidp2ChoiceElementsContainer.layoutManager";
    
    /**
     * Elements of a non-interactive choice that are not added for display.
     */
    private ArrayList nonvisibleElementsContainer;
    
    public JazzMidp2ChoiceElementsContainer(JazzLook jazzLook, JazzLayoutManager layout) {
        super(jazzLook, layout);
    }
    
    void fillContainer(DContainerProperty choiceElements,
            int choiceSelectorType, ContainerRecreator recreator) {
        
            boolean elementAlreadySelected = false;
            // Unless multiple selection is used, only the first selected element
            // (or the first element if none is selected) is rendered selected.
            // This only affects the design time visual representation, the model
            // is not modified.
            JazzMidp2ChoiceElement firstSelectedElement = null;
            // Replaced on each fill, so a rebuild drops the views from the previous fill.
            nonvisibleElementsContainer = new ArrayList();
            
            Object[] listElements = choiceElements.getAllItems();

            // Null items leave the container empty.
            if(listElements == null) return;

            for (int i = 0; i < listElements.length; i++) {
                Midp2ChoiceElementDC element = (Midp2ChoiceElementDC)listElements[i];

                JazzMidp2ChoiceElement newChoiceElement =  new JazzMidp2ChoiceElement(getLook(), element,
                    choiceSelectorType, elementAlreadySelected, recreator);

                if (choiceSelectorType != 3) {
                    // Unless it is invisible element, add component to a parent for display
                    add(newChoiceElement);
                } else {
                    nonvisibleElementsContainer.add(newChoiceElement);
                }
                
                // Example: elements A, B selected and C selected, with type 1. B is the first
                // selected element, so C is built with the flag set and shown unselected, and B
                // then gets setSelected(true). With nothing selected, A is used. Type 2 skips
                // this, and each element shows its own state.
                if (choiceSelectorType != 2) {
                    if (element.isSelected() && !elementAlreadySelected) {
                        elementAlreadySelected = true;
                        firstSelectedElement = newChoiceElement;
                    }
                    if (i == 0) {
                        firstSelectedElement = newChoiceElement;
                    }
                }
            }
        if (firstSelectedElement != null) {
            if (choiceSelectorType == 3) {
                // for a non-interactive choice only the selected element is shown
                add(firstSelectedElement);
            } else {
                // otherwise the selected element is rendered selected
                firstSelectedElement.setSelected(true);
            }
        }
    }
    
     void recreateContainer(DContainerProperty choiceElements,
            int choiceSelectorType, ContainerRecreator recreator) {
                
        // Cleared before refilling, so children are not duplicated.
        removeAll();
        fillContainer(choiceElements, choiceSelectorType, recreator);
        requestRelayout();
        requestRepaint();
    }
    
    public interface ContainerRecreator {
        public void recreateContainer();
    }
}
