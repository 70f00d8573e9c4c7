/*
 * Shows the edit panel of the single selected node's EditCookie in a dialog titled with the action
 * name, and hands that same panel back to reInit when OK is chosen.
 */
package org.netbeans.modules.openoffice.wizard.actions.idl;

import java.util.ResourceBundle;

import org.netbeans.modules.openoffice.wizard.panels.idl.BasePanel;
import org.netbeans.modules.openoffice.wizard.util.EditCookie;
import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

/** Edits the selected entry of the IDL tree in its panel; OK applies the panel to the entry. */
public class EditAction extends NodeAction {

    protected void performAction(Node[] activatedNodes) {
        // Skips a selection that no longer has exactly one node with an edit panel.
        if (!enable(activatedNodes)) return;
        EditCookie ec = activatedNodes[0].getCookie(EditCookie.class);
        BasePanel panel = ec.getEditPanel();
        DialogDescriptor dd = new DialogDescriptor(panel, getName());
        if (DialogDisplayer.getDefault().notify(dd) == DialogDescriptor.OK_OPTION) {
            // The panel passed back is the one shown, so reInit reads the user's input; any other
            // way of closing leaves the entry unchanged.
            ec.reInit(panel);
        }
    }

    protected boolean enable(Node[] activatedNodes) {
        if (activatedNodes.length != 1) return false;
        EditCookie ec = activatedNodes[0].getCookie(EditCookie.class);
        // A node whose cookie gives no edit panel also disables the action.
        return ec != null && ec.getEditPanel() != null;
    }

    public String getName() {
        return ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/actions/idl/Bundle").getString("TXT_Edit");
    }

    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
}
