/*
 * Availability and execution share enable, so createConstant runs only for exactly one selected
 * node offering the ConstantCreator cookie. The action's names are read from the package Bundle on
 * each call.
 */
package org.netbeans.modules.openoffice.wizard.actions.idl;

import java.util.ResourceBundle;

import org.netbeans.modules.openoffice.wizard.util.ConstantCreator;
import org.netbeans.modules.openoffice.wizard.util.Create;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

/**
 * Action which creates a Constant: the one selected node that offers the ConstantCreator cookie creates it.
 */
public class CreateConstantAction extends NodeAction implements Create {

    protected void performAction(Node[] activatedNodes) {
        // Checked again here so the cookie is never null even if the selection changed after the
        // action was enabled.
        if (enable(activatedNodes)) {
            activatedNodes[0].getCookie(ConstantCreator.class).createConstant();
        }
    }

    protected boolean enable(Node[] activatedNodes) {
        // An empty or multiple selection disables the action; getCookie gives null when the node
        // lacks the cookie.
        return activatedNodes.length == 1 && activatedNodes[0].getCookie(ConstantCreator.class) != null;
    }

    public String getName() {
        return ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle").getString("TXT_CreateConstant");
    }

    public String toString() {
        return ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle").getString("TXT_Constant");
    }

    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    public boolean isEnabled(Node[] activatedNodes) {
        return enable(activatedNodes);
    }
}
