package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard.PersistenceClassSelectorPanel;

import java.awt.Component;
import java.beans.PropertyEditorSupport;

/**
 * Shows a persistence class by name; a class can be chosen only through the selector panel.
 */
class ElementClassEditor extends PropertyEditorSupport {

    PersistenceClassSelectorPanel elementClassPicker;
    
    ElementClassEditor() {

        // One panel per editor, reused by every getCustomEditor call.
        elementClassPicker = new PersistenceClassSelectorPanel();
    }

    public String getAsText() {

        PersistenceClassElement pc = (PersistenceClassElement)getValue();

        return pc != null ? pc.getName() : PersistenceFilterNode.EMPTY_STRING;
    }

    /** Clears the value if the given string is empty; other text is ignored.
     * @param s String
     */
    public void setAsText(String s) { 
        // Typing can only clear the value; any non-blank text is ignored.
        if(s == null || s.trim().length() == 0)
            setValue(null);
    }
    
    /**
     * Says that we have a custom editor.
     * @return true.
     */
    public boolean supportsCustomEditor() {

        return true;
    }    

    /**
     * Gets custom editor.
     * @return custom editor.
     */    
    public Component getCustomEditor() {
        
        // The panel is reset to the current value each time it is requested.
        elementClassPicker.setInitialState((PersistenceClassElement)getValue());
        
        return elementClassPicker;
    }
}
