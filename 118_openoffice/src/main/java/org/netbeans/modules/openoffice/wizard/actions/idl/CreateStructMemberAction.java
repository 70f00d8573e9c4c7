/*
 * Offers a node action that asks the one selected node's StructMemberCreator cookie to add a
 * struct member. enable requires exactly one node carrying that cookie. The cookie's Class is
 * resolved by name on first use and stored in a static field that later calls reuse. performAction
 * runs the same check before it casts and calls createStructMember. getName and toString fetch
 * their text from the package Bundle on each call.
 */
package org.netbeans.modules.openoffice.wizard.actions.idl;

import java.util.ResourceBundle;

import org.netbeans.modules.openoffice.wizard.util.Create;
import org.netbeans.modules.openoffice.wizard.util.StructMemberCreator;
import org.openide.nodes.Node;
import org.openide.util.actions.NodeAction;

public class CreateStructMemberAction extends NodeAction implements Create {

    protected void performAction(Node[] node) {
        // Without this check, an empty selection would fail at node[0], and a node lacking the
        // cookie would fail at the call on null.
        if (enable(node)) {
            ((StructMemberCreator)node[0].getCookie(structMemberCreatorClass == null ? structMemberCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.StructMemberCreator") : structMemberCreatorClass)).createStructMember();
        }
    }
    
    protected boolean enable(Node[] node) {
        if (node.length != 1) {
            return false;
        }
        // The ternary loads the class only while the static field is still null, then reuses the
        // stored Class.
        if (node[0].getCookie(structMemberCreatorClass == null ? structMemberCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.StructMemberCreator") : structMemberCreatorClass) != null) {
            return true;
        }
        return false;
    }
    
    public String getName() {
        return ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle").getString("TXT_CreateMember");
    }
    
    public String toString() {
        return ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle").getString("TXT_StructMember");
    }
    
    public org.openide.util.HelpCtx getHelpCtx() {
       return org.openide.util.HelpCtx.DEFAULT_HELP;
    }
    
    public boolean isEnabled(Node[] node) {
        return enable(node);
    }
    static Class structMemberCreatorClass;
    
    /**
     * Converts the checked lookup failure into an Error, so none of the callers declare it.
     */
    static Class loadClass (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
