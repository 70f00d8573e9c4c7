/*
 * Creates constants through the ConstantsCreator cookie of the one selected node. enable, which
 * isEnabled calls, requires a selection of length one whose node returns that cookie.
 * performAction tests the same condition again before calling createConstants. The cookie Class is
 * looked up by name once and cached statically. Unlike the sibling actions, getName returns a
 * fixed literal, while toString and iconResource read the package Bundle.
 */
package org.netbeans.modules.openoffice.wizard.actions.idl;

import java.util.ResourceBundle;

import org.netbeans.modules.openoffice.wizard.util.ConstantsCreator;
import org.netbeans.modules.openoffice.wizard.util.Create;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

/**
 * Action which creates Constants
 */
public class CreateConstantsAction extends NodeAction implements Create{

    protected void performAction(Node[] activatedNodes){
        // The selection may have changed since the action was enabled, so the test is run again;
        // if it fails, the call does nothing.
        if(enable(activatedNodes)){
            Node node = activatedNodes[0];
            ConstantsCreator  cc = (ConstantsCreator) node.getCookie(constantsCreatorClass == null ? constantsCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.ConstantsCreator") : constantsCreatorClass);
            cc.createConstants();
        }
    }

    /*
     * Method which enables this action
     */
    protected boolean enable(org.openide.nodes.Node[] activatedNodes){
        // The first evaluation loads the ConstantsCreator class and assigns it; later evaluations
        // reuse the cached value.
        return activatedNodes.length == 1 && activatedNodes[0].getCookie(constantsCreatorClass == null ? constantsCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.ConstantsCreator") : constantsCreatorClass) != null;
    }

    /*
     * Name method for this action
     */
    public String getName(){
        // A literal, so this name is not localized through the Bundle.
        return "Create Constants";
    }

    public String toString(){
        ResourceBundle CCAb = ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle");
        return CCAb.getString("TXT_Constants");
    }

    protected String iconResource(){
        // The framework takes this value as the icon resource path, and here it is read from key
        // TXT_CreateConstants.
        ResourceBundle CCAb = ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle");
        return CCAb.getString("TXT_CreateConstants");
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
            // Converted to an Error so the static helper needs no throws clause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    /**
     * Shared by all instances; null until the first lookup.
     */
    static java.lang.Class constantsCreatorClass;
}
