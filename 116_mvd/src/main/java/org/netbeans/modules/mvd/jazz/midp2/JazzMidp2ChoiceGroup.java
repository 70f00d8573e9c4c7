package org.netbeans.modules.mvd.jazz.midp2;

import java.text.MessageFormat;

import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.DContainerProperty;
import org.netbeans.modules.mvd.model.midp2.Midp2ChoiceType;
import org.openide.util.NbBundle;

/**
 * Choice group item whose element views are rebuilt from the model whenever the elements, the
 * choice type or an element's selection change.
 */
public class JazzMidp2ChoiceGroup extends JazzMidp2Item implements JazzMidp2ChoiceElementsContainer.ContainerRecreator {
    
    /**
     * ID for choice group layout manager
     */
    public static final String CHOICEGROUP_LAYOUT_MANAGER_KEY =
            "JazzMidp2ChoiceGroup.layoutManager";    // NOI18N
    
    /**
     * ID for choice group elements container layout manager
     */
    public static final String CHOICEGROUP_ELEMENT_INNER_LAYOUT_MANAGER_KEY =
            "JazzMidp2ChoiceGroup.innerLayoutManager";    // NOI18N
    
    private JazzMidp2ChoiceElementsContainer choiceElementsContainer;
    
    /** Creates a new instance of JazzMidp2ChoiceGroup */
    public JazzMidp2ChoiceGroup(JazzLook look, DComponent model) {
        super(look, look.getDefaults().getLayoutManager(CHOICEGROUP_LAYOUT_MANAGER_KEY), model);
        
        choiceElementsContainer = new JazzMidp2ChoiceElementsContainer(
                look, look.getDefaults().getLayoutManager(CHOICEGROUP_ELEMENT_INNER_LAYOUT_MANAGER_KEY));
        choiceElementsContainer.setContainerEditable(true);
        // Filled before it is added. This group is passed as recreator, so a selection change in
        // any element rebuilds the whole container.
        choiceElementsContainer.fillContainer(getElementsProperty(), getChoiceSelectorTypeFromModel(), this);
        
        add(choiceElementsContainer);
    }
    
    private DContainerProperty getElementsProperty() {
        return (DContainerProperty) getModel().readProperty("elements");
    }

    private int getChoiceSelectorTypeFromModel() {
        Midp2ChoiceType.ChoiceGroupType chGroupType = 
                (Midp2ChoiceType.ChoiceGroupType) getModel().readProperty("choiceType");

        // MULTIPLE maps to 2 and EXCLUSIVE to 1. Null and every other type give 3.
        if (chGroupType != null) {
            if (Midp2ChoiceType.ChoiceGroupType.MULTIPLE == chGroupType) {
                return 2;
            }
            if (Midp2ChoiceType.ChoiceGroupType.EXCLUSIVE == chGroupType) {
                return 1;
            }
        }

        // any other type is rendered non-interactive
        return 3;
    }

    public void recreateContainer() {
        // Both properties are re-read on every call, so a rebuild always follows the current
        // model.
        choiceElementsContainer.recreateContainer(getElementsProperty(), getChoiceSelectorTypeFromModel(), this);
    }
    
    /**
     * Overridden to provide more information in the tool tip. Tool tip for
     * an empty container is particularly designed for that case, otherwise
     * the inherited tool tip is used.
     */
    public String getToolTipText() {
        // Any element yields one displayed child, even for type 3, so the count is zero only when
        // there are no elements.
        if (choiceElementsContainer.getComponentCount() > 0) {
            return super.getToolTipText();
        } else {
            // The inherited tool tip is the only format argument of the bundle message.
            return java.text.MessageFormat.format(
                    NbBundle.getMessage(
                    (jazzMidp2ChoiceGroupClass == null) ? (jazzMidp2ChoiceGroupClass = classForName("org.netbeans.modules.mvd.jazz.midp2.JazzMidp2ChoiceGroup")) : jazzMidp2ChoiceGroupClass,
                    "TTIP_JazzMidpChoiceGroup_EMPTY"), // NOI18N
                    super.getToolTipText());
        }
    }
    
    /**
     * Redefine this method to track changes of model properties, update
     * look of component and initiate an update from the model to the GUI.
     */
    public void componentChange(DComponentChangeEvent evt) {
        String propertyName = evt.getPropertyName();
        
        if ("elements".equals(propertyName) ||
                "choiceType".equals(propertyName)) {
            
            // Rebuilt before super, so peers see the new children.
            recreateContainer();
        }
        
        super.componentChange(evt);
    }
    /**
     * Resolved on first use in getToolTipText and then reused.
     */
    static Class jazzMidp2ChoiceGroupClass;

    static Class classForName(String x) {
        try {
            return Class.forName(x);
        } catch (ClassNotFoundException c) {
            // Rethrown as an Error, with the original exception kept as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(c);
        }
    }
}
