/*
 * Presents the DW editor choice as two localized labels, internal and external, and stores the
 * chosen label string itself as the property value. getTags feeds the choice list, setAsText
 * accepts only those two labels, and getAsText maps any stored value back to one of them. Every
 * method looks the labels up again from the bundle through the lazily cached class field, so all
 * three compare against the same strings.
 */
package org.netbeans.modules.web.templates.nbcontrol;

import java.beans.PropertyEditorSupport;

import org.openide.util.NbBundle;

/** Property editor for DW editor type.
 */
public class DWEditorPropertyEditor extends PropertyEditorSupport {
    
    /**
     * Both tags are read fresh from the bundle on each call, so they match exactly what setAsText
     * and getAsText compare against.
     */
    public String[] getTags() {
        return new String[] { 
            NbBundle.getMessage( dwEditorPropertyEditorClass == null ? dwEditorPropertyEditorClass = classForName ("org.netbeans.modules.web.templates.nbcontrol.DWEditorPropertyEditor") : dwEditorPropertyEditorClass, "EI_DWInternalEditor"),
            NbBundle.getMessage( dwEditorPropertyEditorClass == null ? dwEditorPropertyEditorClass = classForName ("org.netbeans.modules.web.templates.nbcontrol.DWEditorPropertyEditor") : dwEditorPropertyEditorClass, "EI_DWExternalEditor") 
        };  
    }
    
    /**
     * Any value other than the internal label is shown as the external label, including null or an
     * unknown string. A non-String value makes the cast throw ClassCastException.
     */
    public String getAsText() {     
        String editor = (String)getValue();
        if(NbBundle.getMessage( dwEditorPropertyEditorClass == null ? dwEditorPropertyEditorClass = classForName ("org.netbeans.modules.web.templates.nbcontrol.DWEditorPropertyEditor") : dwEditorPropertyEditorClass, "EI_DWInternalEditor").equals(editor))
            return NbBundle.getMessage( dwEditorPropertyEditorClass == null ? dwEditorPropertyEditorClass = classForName ("org.netbeans.modules.web.templates.nbcontrol.DWEditorPropertyEditor") : dwEditorPropertyEditorClass, "EI_DWInternalEditor");                
        else
            return NbBundle.getMessage( dwEditorPropertyEditorClass == null ? dwEditorPropertyEditorClass = classForName ("org.netbeans.modules.web.templates.nbcontrol.DWEditorPropertyEditor") : dwEditorPropertyEditorClass, "EI_DWExternalEditor");      
    }
    
    /**
     * Matching is exact and case-sensitive against the localized labels. Any other text throws
     * IllegalArgumentException, and a null text throws NullPointerException from equals.
     */
    public void setAsText(String text) {
        if(text.equals(NbBundle.getMessage( dwEditorPropertyEditorClass == null ? dwEditorPropertyEditorClass = classForName ("org.netbeans.modules.web.templates.nbcontrol.DWEditorPropertyEditor") : dwEditorPropertyEditorClass, "EI_DWInternalEditor"))) {
            setValue(NbBundle.getMessage( dwEditorPropertyEditorClass == null ? dwEditorPropertyEditorClass = classForName ("org.netbeans.modules.web.templates.nbcontrol.DWEditorPropertyEditor") : dwEditorPropertyEditorClass, "EI_DWInternalEditor"));
            return;
        }
        else if(text.equals(NbBundle.getMessage( dwEditorPropertyEditorClass == null ? dwEditorPropertyEditorClass = classForName ("org.netbeans.modules.web.templates.nbcontrol.DWEditorPropertyEditor") : dwEditorPropertyEditorClass, "EI_DWExternalEditor"))) {
            setValue(NbBundle.getMessage( dwEditorPropertyEditorClass == null ? dwEditorPropertyEditorClass = classForName ("org.netbeans.modules.web.templates.nbcontrol.DWEditorPropertyEditor") : dwEditorPropertyEditorClass, "EI_DWExternalEditor"));
            return;
        }
        throw new IllegalArgumentException();
    }
    
    public void setValue(Object value) {
        // Delegates to PropertyEditorSupport, which stores the value and notifies its property
        // change listeners.
        super.setValue(value);
    }

    static Class dwEditorPropertyEditorClass; 
    static Class classForName(String classname) {
	try {
	    return Class.forName(classname);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
}
