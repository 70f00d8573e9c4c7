/*
 * Creates an interface through the InterfaceCreator cookie of the one selected node. The action is
 * enabled only for a selection of exactly one node that provides that cookie; performAction
 * re-applies this test, then calls createInterface. The InterfaceCreator Class is loaded by name
 * on first use and cached statically for all instances. Strings come from the package Bundle.
 */
package org.netbeans.modules.openoffice.wizard.actions.idl;

import java.util.ResourceBundle;

import org.netbeans.modules.openoffice.wizard.util.Create;
import org.netbeans.modules.openoffice.wizard.util.InterfaceCreator;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

/**
 * Action which creates an Interface
 */
public class CreateInterfaceAction extends NodeAction implements Create{

    protected void performAction(Node[] activatedNodes){
        // The condition is checked again because the selection may differ from the one used for
        // enabling; otherwise nothing is done.
        if(enable(activatedNodes)){
            Node node = activatedNodes[0];
            // The cast matches the class passed to getCookie, and enable has confirmed that the
            // result is non-null.
            InterfaceCreator  ic = (InterfaceCreator) node.getCookie(interfaceCreatorClass == null ? interfaceCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.InterfaceCreator") : interfaceCreatorClass);
            ic.createInterface();
        }
    }

    /*
     * Method which enables this action
     */
    protected boolean enable(org.openide.nodes.Node[] activatedNodes){
        // Short-circuit evaluation keeps index 0 from being read when no node is selected.
        return activatedNodes.length == 1 && activatedNodes[0].getCookie(interfaceCreatorClass == null ? interfaceCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.InterfaceCreator") : interfaceCreatorClass) != null;
    }

    /*
     * Name method for this action
     */
    public String getName(){
        // Key TXT_CreateInterface supplies the name, and toString uses TXT_Interface.
        ResourceBundle CIAb = ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle");
        return CIAb.getString("TXT_CreateInterface");
    }

    public String toString(){
        ResourceBundle CIAb = ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle");
        return CIAb.getString("TXT_Interface");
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
            // Rethrown as NoClassDefFoundError, so callers see an Error instead of a checked
            // exception.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Cached InterfaceCreator class, set lazily on first lookup.
     */
    static java.lang.Class interfaceCreatorClass;

}
