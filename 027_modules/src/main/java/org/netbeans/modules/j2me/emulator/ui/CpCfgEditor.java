/*
 * Edits a string property as text, with CpCfgPanel, seeded from the current value, as the custom
 * editor.
 */
package org.netbeans.modules.j2me.emulator.ui;

import java.awt.Component;
import java.beans.PropertyEditorSupport;

public class CpCfgEditor extends PropertyEditorSupport 
{    
    
    public String getAsText() {
	// A non-String value throws ClassCastException here.
	return (String)getValue();
    }

    public void setAsText(String text) throws IllegalArgumentException {
	setValue(text);
    }
    
    public boolean supportsCustomEditor() {
	return true;
    }
    
    public Component getCustomEditor() {
	return new CpCfgPanel((String)getValue());
    }
    
    
}
