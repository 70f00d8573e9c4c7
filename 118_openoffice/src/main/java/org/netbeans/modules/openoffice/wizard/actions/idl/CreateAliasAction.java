/*
 * Runs alias creation on one selected node. The action is enabled only when exactly one node is
 * active and that node offers an AliasCreator cookie; performing it fetches that cookie and calls
 * createAlias. The cookie's Class is resolved by name once and cached in a static field that
 * enable and performAction share. Display strings come from the package's Bundle resource.
 */
package org.netbeans.modules.openoffice.wizard.actions.idl;

import java.util.ResourceBundle;

import org.netbeans.modules.openoffice.wizard.util.AliasCreator;
import org.netbeans.modules.openoffice.wizard.util.Create;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

/**
 * Action which creates an Alias
 */
public class CreateAliasAction extends NodeAction implements Create{

    protected void performAction(Node[] activatedNodes){
        // The check is repeated because the selection may have changed since the action was
        // enabled; with zero or several nodes, or no cookie, nothing happens.
        if(enable(activatedNodes)){
            Node node = activatedNodes[0];
            // The cast holds because getCookie is asked for the AliasCreator class, and enable has
            // just shown that the result is non-null.
            AliasCreator  ac = (AliasCreator) node.getCookie(aliasCreatorClass == null ? aliasCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.AliasCreator") : aliasCreatorClass);
            ac.createAlias();
        }
    }

    /*
     * Method which enables this action
     */
    protected boolean enable(org.openide.nodes.Node[] activatedNodes){
        // Length is tested first, so activatedNodes[0] is never read from an empty array.
        return activatedNodes.length == 1 && activatedNodes[0].getCookie(aliasCreatorClass == null ? aliasCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.AliasCreator") : aliasCreatorClass) != null;
    }

    /*
     * Name method for this action
     */
    public String getName(){
        // The menu name uses key TXT_CreateAlias, while toString uses TXT_Alias; a missing key
        // makes getString throw MissingResourceException.
        ResourceBundle ACAb = ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle");
        return ACAb.getString("TXT_CreateAlias");
    }

    public String toString(){
        ResourceBundle ACAb = ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle");
        return ACAb.getString("TXT_Alias");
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
            // Rethrown as an Error so callers need not handle a checked exception.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Null until the first call to enable or performAction stores the loaded class.
     */
    static java.lang.Class aliasCreatorClass;

}
