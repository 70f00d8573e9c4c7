/*
 * Creates an exception type via the ExceptionCreator cookie on one selected node. isEnabled
 * delegates to enable, which demands a single active node providing that cookie. performAction
 * re-evaluates enable before fetching the cookie and calling createException. The cookie class is
 * resolved reflectively by name once and held in a static field that every instance shares.
 */
package org.netbeans.modules.openoffice.wizard.actions.idl;

import java.util.ResourceBundle;

import org.netbeans.modules.openoffice.wizard.util.Create;
import org.netbeans.modules.openoffice.wizard.util.ExceptionCreator;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

/**
 * Action which creates an Exception
 */
public class CreateExceptionAction extends NodeAction implements Create{
    protected void performAction(Node[] activatedNodes){
        // Rechecked because the node selection can change between enabling and invocation; a
        // failed check leaves the call without effect.
        if(enable(activatedNodes)){
            Node node = activatedNodes[0];
            // The first of enable or performAction to run performs the class lookup; later calls
            // read the cached field.
            ExceptionCreator  ec = (ExceptionCreator) node.getCookie(exceptionCreatorClass == null ? exceptionCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.ExceptionCreator") : exceptionCreatorClass);
            ec.createException();
        }
    }

    /*
     * Method which enables this action
     */
    protected boolean enable(org.openide.nodes.Node[] activatedNodes){
        // Returns false for empty or multi-node selections before getCookie is called.
        return activatedNodes.length == 1 && activatedNodes[0].getCookie(exceptionCreatorClass == null ? exceptionCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.ExceptionCreator") : exceptionCreatorClass) != null;
    }

    /*
     * Name method for this action
     */
    public String getName(){
        // Key TXT_CreateException gives the display name, while toString reads TXT_Exception.
        ResourceBundle CEAb = ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle");
        return CEAb.getString("TXT_CreateException");
    }

    public String toString(){
        ResourceBundle CEAb = ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle");
        return CEAb.getString("TXT_Exception");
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
            // Turns the checked ClassNotFoundException into an unchecked error.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Null until first assigned by one of the conditionals above.
     */
    static java.lang.Class exceptionCreatorClass;
}
