/*
 * enable requires a non-empty selection whose every node can be destroyed, and performAction then
 * destroys the nodes one by one in selection order.
 */
package org.netbeans.modules.openoffice.wizard.actions.idl;

import java.util.ResourceBundle;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

/** Removes the selected entries of the IDL tree that can be removed. */
public class DestroyAction extends NodeAction {

    protected void performAction(Node[] activatedNodes) {
        for (int i = 0; i < activatedNodes.length; i++) {
            try {
                // An IOException from one node is reported and the loop goes on with the next, so
                // earlier removals are kept.
                activatedNodes[i].destroy();
            } catch (java.io.IOException e) {
                org.openide.ErrorManager.getDefault().notify(e);
            }
        }
    }

    protected boolean enable(Node[] activatedNodes) {
        if (activatedNodes.length == 0) return false;
        for (int i = 0; i < activatedNodes.length; i++) {
            // A single node that cannot be destroyed disables the action for the whole selection.
            if (!activatedNodes[i].canDestroy()) return false;
        }
        return true;
    }

    public String getName() {
        return ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle").getString("TXT_Destroy");
    }

    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
}
