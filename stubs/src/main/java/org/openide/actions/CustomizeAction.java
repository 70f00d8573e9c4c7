// Stand-in for the IDE platform's CustomizeAction: only the members this project calls.
package org.openide.actions;

import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

/** Shows the customizer of the one activated node. */
public class CustomizeAction extends NodeAction {

    private static final long serialVersionUID = 1L;

    @Override
    protected boolean enable(Node[] activatedNodes) {
        return activatedNodes.length == 1 && activatedNodes[0].hasCustomizer();
    }

    @Override
    protected void performAction(Node[] activatedNodes) {
        Node n = activatedNodes[0];
        DialogDisplayer.getDefault().notify(new DialogDescriptor(n.getCustomizer(), n.getDisplayName()));
    }

    @Override
    public String getName() {
        return "Customize";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(CustomizeAction.class);
    }
}
