/*
 * Runs createForwardDcl on the FwdDclCreator cookie of a single selected node, with enable
 * deciding both availability and whether performAction goes ahead. Names shown for the action come
 * from the package Bundle, read on each call.
 */
package org.netbeans.modules.openoffice.wizard.actions.idl;

import java.util.ResourceBundle;

import org.netbeans.modules.openoffice.wizard.util.FwdDclCreator;
import org.netbeans.modules.openoffice.wizard.util.Create;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

/**
 * Action which creates a forward declaration: the one selected node that offers the FwdDclCreator cookie creates it.
 */
public class CreateFwdDclAction extends NodeAction implements Create {

    protected void performAction(Node[] activatedNodes) {
        // Repeats the enable test so the cookie looked up below cannot be null when the selection
        // has changed.
        if (enable(activatedNodes)) {
            activatedNodes[0].getCookie(FwdDclCreator.class).createForwardDcl();
        }
    }

    protected boolean enable(Node[] activatedNodes) {
        // Needs exactly one node; zero or several selected nodes, or a node without the cookie,
        // disable the action.
        return activatedNodes.length == 1 && activatedNodes[0].getCookie(FwdDclCreator.class) != null;
    }

    public String getName() {
        return ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle").getString("TXT_CreateFwdDcl");
    }

    public String toString() {
        return ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle").getString("TXT_FwdDcl");
    }

    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    public boolean isEnabled(Node[] activatedNodes) {
        return enable(activatedNodes);
    }
}
