/*
 * Offers a node action that asks the one selected node's UnionMemberCreator cookie to add a union
 * member. enable returns true only for a single node that carries that cookie. The cookie's Class
 * is found by name the first time and held in a static field for later calls. performAction checks
 * again before it casts and calls createUnionMember, and the labels are read from the package
 * Bundle.
 */
package org.netbeans.modules.openoffice.wizard.actions.idl;

import java.util.ResourceBundle;

import org.netbeans.modules.openoffice.wizard.util.Create;
import org.netbeans.modules.openoffice.wizard.util.UnionMemberCreator;
import org.openide.nodes.Node;
import org.openide.util.actions.NodeAction;

public class CreateUnionMemberAction extends NodeAction implements Create {

    protected void performAction(Node[] node) {
        // Repeats the enable test so an empty selection or a node without the cookie leads to no
        // call.
        if (enable(node)) {
            ((UnionMemberCreator)node[0].getCookie(unionMemberCreatorClass == null ? unionMemberCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.UnionMemberCreator") : unionMemberCreatorClass)).createUnionMember();
        }
    }
    
    protected boolean enable(Node[] node) {
        // For example, a selection of three nodes fails this test, so the action stays disabled.
        if (node.length != 1) {
            return false;
        }
        if (node[0].getCookie(unionMemberCreatorClass == null ? unionMemberCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.UnionMemberCreator") : unionMemberCreatorClass) != null) {
            return true;
        }
        return false;
    }
    
    public String getName() {
        // The same TXT_CreateMember key is used by the struct member action, so both show the same
        // name.
        return ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle").getString("TXT_CreateMember");
    }
    
    public String toString() {
        return ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle").getString("TXT_UnionMember");
    }
    
    public org.openide.util.HelpCtx getHelpCtx() {
       return org.openide.util.HelpCtx.DEFAULT_HELP;
    }
    
    public boolean isEnabled(Node[] node) {
        return enable(node);
    }
    static Class unionMemberCreatorClass;
    
    /**
     * Any ClassNotFoundException is rethrown as NoClassDefFoundError, which carries only the
     * original message.
     */
    static Class loadClass (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
