/*
 * Creates an enumeration through the EnumCreator cookie of a single selected node. Enabling
 * requires exactly one active node that supplies that cookie, and performing the action re-checks
 * this, then calls createEnum. The EnumCreator Class is resolved by name on first need and cached
 * in a static field. Labels come from the package Bundle.
 */
package org.netbeans.modules.openoffice.wizard.actions.idl;

import java.util.ResourceBundle;

import org.netbeans.modules.openoffice.wizard.util.Create;
import org.netbeans.modules.openoffice.wizard.util.EnumCreator;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

/**
 * Action which creates an Enumeration
 */
public class CreateEnumAction extends NodeAction implements Create{

    protected void performAction(Node[] activatedNodes){

        // The enable test is rerun here, so an outdated or empty selection makes the call a no-op.
        if(enable(activatedNodes)){
            Node node = activatedNodes[0];
            // Safe to cast because the cookie was requested for exactly the EnumCreator class and
            // has just been found non-null.
            EnumCreator  ec = (EnumCreator) node.getCookie(enumCreatorClass == null ? enumCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.EnumCreator") : enumCreatorClass);
            ec.createEnum();
        }
    }

    /*
     * method which enables this action
     */
    protected boolean enable(org.openide.nodes.Node[] activatedNodes){
        // The length check comes first, so index 0 is never read from an empty array.
        return activatedNodes.length == 1 && activatedNodes[0].getCookie(enumCreatorClass == null ? enumCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.EnumCreator") : enumCreatorClass) != null;
    }

    /*
     * name method for this action
     */
    public String getName(){
        ResourceBundle CEAb = ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle");
        // The name comes from key TXT_CreateEnum, and toString uses TXT_Enum; a missing key throws
        // MissingResourceException.
        return CEAb.getString("TXT_CreateEnum");
    }

    public String toString(){
        ResourceBundle CEAb = ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle");
        return CEAb.getString("TXT_Enum");
    }

    public HelpCtx getHelpCtx(){
        return HelpCtx.DEFAULT_HELP;
    }

    public boolean isEnabled(Node[] activatedNodes){
        return enable(activatedNodes);
    }

    static Class loadClass(java.lang.String className){
        try{
            return Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException ex){
            // The message of the ClassNotFoundException is kept in the NoClassDefFoundError.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Lazily set cache of the EnumCreator class.
     */
    static java.lang.Class enumCreatorClass;

}
