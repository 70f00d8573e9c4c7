/*
 * Offers a node action that asks the one selected node's OperationCreator cookie to create an
 * operation. enable decides availability: exactly one node must be selected, and it must supply
 * that cookie, whose Class is loaded by name on first use and then kept in a static field.
 * performAction repeats the same check before it casts and calls createOperation. Labels come from
 * the package Bundle.
 */
package org.netbeans.modules.openoffice.wizard.actions.idl;

import java.util.ResourceBundle;

import org.netbeans.modules.openoffice.wizard.util.Create;
import org.netbeans.modules.openoffice.wizard.util.OperationCreator;
import org.openide.nodes.Node;
import org.openide.util.actions.NodeAction;

public class CreateOperationAction extends NodeAction implements Create {

    protected void performAction(Node[] node) {
        // Rechecking here means a call with no suitable node does nothing, instead of failing on
        // the index or on a null cookie.
        if (enable(node)) {
            ((OperationCreator)node[0].getCookie(operationCreatorClass == null ? operationCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.OperationCreator") : operationCreatorClass)).createOperation();
        }
    }
    
    protected boolean enable(Node[] node) {
        // Covers both zero nodes and several; for example, two selected nodes give length 2, so
        // the action is disabled.
        if (node.length != 1) {
            return false;
        }
        if (node[0].getCookie(operationCreatorClass == null ? operationCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.OperationCreator") : operationCreatorClass) != null) {
            return true;
        }
        return false;
    }
    
    public String getName() {
        return ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle").getString("TXT_CreateOperation");
    }
    
    public String toString() {
        return ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle").getString("TXT_Operation");
    }
    
    public org.openide.util.HelpCtx getHelpCtx() {
       return org.openide.util.HelpCtx.DEFAULT_HELP;
    }
    
    public boolean isEnabled(Node[] node) {
        return enable(node);
    }
    static Class operationCreatorClass;
    
    /**
     * Wraps the checked ClassNotFoundException in an Error, so enable and performAction need no
     * exception handling.
     */
    static Class loadClass (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
