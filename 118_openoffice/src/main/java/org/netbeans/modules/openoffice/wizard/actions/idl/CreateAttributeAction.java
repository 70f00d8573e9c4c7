/*
 * Creates an attribute through the single selected node's AttributeCreator cookie. NodeAction asks
 * isEnabled, which delegates to enable: exactly one active node must supply that cookie.
 * performAction repeats the same test, then calls createAttribute on the cookie. The cookie type
 * is loaded reflectively by name on first use and kept in a static field for every instance.
 */
package org.netbeans.modules.openoffice.wizard.actions.idl;

import java.util.ResourceBundle;

import org.netbeans.modules.openoffice.wizard.util.AttributeCreator;
import org.netbeans.modules.openoffice.wizard.util.Create;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

/**
 * Action which creates an Attribute
 */
public class CreateAttributeAction extends NodeAction implements Create{

    protected void performAction(Node[] activatedNodes){
        // The check is repeated so a selection that changed since enabling is ignored rather than
        // failing on the cast or on a null cookie.
        if(enable(activatedNodes)){
            Node node = activatedNodes[0];
            AttributeCreator  ac = (AttributeCreator) node.getCookie(attributeCreatorClass == null ? attributeCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.AttributeCreator") : attributeCreatorClass);
            ac.createAttribute();
        }
    }

    /*
     * Method which enables this action
     */
    protected boolean enable(org.openide.nodes.Node[] activatedNodes){
        // The && short-circuits: an empty or multi-node selection returns false before any node is
        // touched or any class is loaded.
        return activatedNodes.length == 1 && activatedNodes[0].getCookie(attributeCreatorClass == null ? attributeCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.AttributeCreator") : attributeCreatorClass) != null;
    }

    /*
     * Name method for this action
     */
    public String getName(){
        // The bundle key TXT_CreateAttribute gives the action's name, and toString reads
        // TXT_Attribute instead.
        ResourceBundle CAAb = ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle");
        return CAAb.getString("TXT_CreateAttribute");
    }

    public String toString(){
        ResourceBundle CAAb = ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle");
        return CAAb.getString("TXT_Attribute");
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
            // A ClassNotFoundException becomes an unchecked NoClassDefFoundError carrying the same
            // message.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Cached AttributeCreator class, filled lazily by the conditional expressions above.
     */
    static java.lang.Class attributeCreatorClass;
}
