/*
 * Property editor for an info-screen action whose value is expected to be a
 * MidpActionDC.ActionObject. The custom editor collects each Displayable component in the action's
 * document, sorts them by display name and passes them with this editor to
 * InfoScreenActionPEPanel. The text form names the target displayable and any forward target, or
 * shows a localized none label when nothing is set.
 */
package org.netbeans.modules.vmd.components.nbmidp;

import java.awt.Component;
import java.beans.PropertyEditorSupport;
import java.util.Arrays;
import java.util.Comparator;

import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.model.midp.MidpActionDC;
import org.netbeans.modules.mvd.ui.inspector.DComponentNode;
import org.openide.explorer.propertysheet.ExPropertyEditor;
import org.openide.explorer.propertysheet.PropertyEnv;

public class InfoScreenActionPE extends PropertyEditorSupport implements ExPropertyEditor {
    private DComponentNode.DComponentNodeProperty property;
    
    public Component getCustomEditor() {
        MidpActionDC.ActionObject actionObject = getValueAsActionObject();
        DDocument doc = actionObject.getComponent().getParentDocument();
        
        DComponent[] displayables = doc.getComponentsOfTypeName( "javax.microedition.lcdui.Displayable" );
        // Orders the panel's list by case-sensitive String comparison of display names; a null
        // element throws, and two distinct components with equal names compare as 0.
        Arrays.sort( displayables, new Comparator() {
            public int compare( Object o1, Object o2 ) {
                if( o1 == null || o2 == null ) {
                    throw new IllegalArgumentException( "Cannot compare null elements" );
                } else if( o1 == o2 ) {
                    return 0;
                } else {
                    DComponent d1 = ( DComponent )o1;
                    DComponent d2 = ( DComponent )o2;
                    return d1.getDisplayName().compareTo( d2.getDisplayName() );
                }
            }
        } );
        
        return new InfoScreenActionPEPanel( displayables, this );
    }
    
    public MidpActionDC.ActionObject getValueAsActionObject() {
        // Casts the editor's value; another value type throws ClassCastException, and null is
        // returned as null.
        return ( MidpActionDC.ActionObject )getValue();
    }
    
    public boolean supportsCustomEditor() { return true; }
    
    public void attachEnv( PropertyEnv env ) {
    }
    
    public String getAsText() {
        MidpActionDC.ActionObject actionObject = getValueAsActionObject();
        StringBuffer outputString = new StringBuffer();
        
        if( actionObject != null ) {
            DComponent targetDisplayable = actionObject.getTargetDisplayable();
            DComponent targetForwardDisplayable = actionObject.getTargetForwardDisplayable();
            
            // A forward target is shown only when a main target exists; with targets named list
            // and alert the text is the switch label, list, the forward label, then alert.
            if( targetDisplayable != null ) {
                outputString.append( Bundle.getMessage("LBL_InfoScreenActionPE_Switch") );
                outputString.append( targetDisplayable.getDisplayName() );
                
                if( targetForwardDisplayable != null ) {
                    outputString.append( Bundle.getMessage("LBL_InfoScreenActionPE_ForwardAppend") );
                    outputString.append( targetForwardDisplayable.getDisplayName() );
                }
            }
        }
        
        // Empty output covers both a null value and a missing target.
        if( outputString.length() > 0 ) {
            return outputString.toString();
        } else {
            return Bundle.getMessage("LBL_InfoScreenActionPE_None");
        }
    }
}
