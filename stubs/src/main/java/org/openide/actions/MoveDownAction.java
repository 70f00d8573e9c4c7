// Stand-in for the IDE platform's MoveDownAction: only the members this project calls.
package org.openide.actions;

import org.openide.nodes.Index;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

/** Moves the activated node one place down among its siblings (the Index of its parent). */
public class MoveDownAction extends NodeAction {

    private static final long serialVersionUID = 1L;

    private static Index index(Node n) {
        Node parent = n.getParentNode();
        return parent == null ? null : parent.getCookie(Index.class);
    }

    @Override
    protected boolean enable(Node[] activatedNodes) {
        if (activatedNodes.length != 1) {
            return false;
        }
        Node n = activatedNodes[0];
        Index idx = index(n);
        if (idx == null) {
            return false;
        }
        int i = idx.indexOf(n);
        return i >= 0 && i < n.getParentNode().getChildren().getNodesCount() - 1;
    }

    @Override
    protected void performAction(Node[] activatedNodes) {
        Node n = activatedNodes[0];
        Index idx = index(n);
        idx.moveDown(idx.indexOf(n));
    }

    @Override
    public String getName() {
        return "Move Down";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(MoveDownAction.class);
    }
}
