// Stand-in for the IDE platform's RenameAction: only the members this project calls.
package org.openide.actions;

import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

/** Asks for a new name of the one activated node and renames it. */
public class RenameAction extends NodeAction {

    private static final long serialVersionUID = 1L;

    @Override
    protected boolean enable(Node[] activatedNodes) {
        return activatedNodes.length == 1 && activatedNodes[0].canRename();
    }

    @Override
    protected void performAction(Node[] activatedNodes) {
        Node n = activatedNodes[0];
        NotifyDescriptor.InputLine dlg = new NotifyDescriptor.InputLine("New name:", "Rename " + n.getDisplayName());
        dlg.setInputText(n.getName());
        if (NotifyDescriptor.OK_OPTION.equals(DialogDisplayer.getDefault().notify(dlg))) {
            String name = dlg.getInputText();
            if (!name.equals(n.getName())) {
                try {
                    n.setName(name);
                } catch (IllegalArgumentException e) {
                    DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message(e.getMessage(), NotifyDescriptor.ERROR_MESSAGE));
                }
            }
        }
    }

    @Override
    public String getName() {
        return "Rename";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(RenameAction.class);
    }
}
