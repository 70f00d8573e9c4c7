/*
 * Offers a node action that asks the one selected node's ServiceCreator cookie to create a
 * service. enable allows the action only for exactly one node that supplies that cookie, whose
 * Class is loaded by name once and cached in a static field. performAction checks again, then
 * casts the cookie and calls createService. Both labels come from one resource bundle, which is
 * looked up once when the class is initialised.
 */
package org.netbeans.modules.openoffice.wizard.actions.idl;

import java.util.ResourceBundle;

import org.netbeans.modules.openoffice.wizard.util.Create;
import org.netbeans.modules.openoffice.wizard.util.ServiceCreator;
import org.openide.nodes.Node;
import org.openide.util.actions.NodeAction;

public class CreateServiceAction extends NodeAction implements Create {

    protected void performAction(Node[] node) {
        // Guarding with enable keeps the node[0] index and the cast from running when the
        // selection has no usable cookie.
        if (enable(node)) {
            ((ServiceCreator)node[0].getCookie(serviceCreatorClass == null ? serviceCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.ServiceCreator") : serviceCreatorClass)).createService();
        }
    }
    
    protected boolean enable(Node[] node) {
        // An empty selection gives length 0 and a multiple one gives more than 1; both return
        // false before any cookie lookup.
        if (node.length != 1) {
            return false;
        }
        if (node[0].getCookie(serviceCreatorClass == null ? serviceCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.ServiceCreator") : serviceCreatorClass) != null) {
            return true;
        }
        node[0].getCookie(serviceCreatorClass == null ? serviceCreatorClass = loadClass("org.netbeans.modules.openoffice.wizard.util.ServiceCreator") : serviceCreatorClass);
        return false;
    }
    
    public String getName() {
        return bundle.getString("TXT_CreateService");
    }
    
    public String toString() {
        return bundle.getString("TXT_Service");
    }
    
    public org.openide.util.HelpCtx getHelpCtx() {
        return org.openide.util.HelpCtx.DEFAULT_HELP;
    }
    
    public boolean isEnabled(Node[] node) {
        return enable(node);
    }
    /**
     * Shared by getName and toString, so the bundle is not looked up again on each call.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle");
    static Class serviceCreatorClass;
    
    /**
     * A missing ServiceCreator class becomes a NoClassDefFoundError, which is unchecked and so
     * passes out of enable or performAction.
     */
    static Class loadClass (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
