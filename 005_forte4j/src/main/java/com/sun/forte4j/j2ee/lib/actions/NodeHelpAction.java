package com.sun.forte4j.j2ee.lib.actions;

import org.openide.TopManager;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.NodeAction;

/** Shows the help page of the selected node. */
public class NodeHelpAction extends NodeAction {

    static final long serialVersionUID = 1L;

    public String getName() {
        return NbBundle.getMessage(NodeHelpAction.class, "LBL_NodeHelpAction");
    }

    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    /** Enabled for one node that has a help page of its own. */
    protected boolean enable(Node[] nodes) {
        if (nodes == null || nodes.length != 1) {
            return false;
        }
        HelpCtx help = nodes[0].getHelpCtx();
        return help != null && !help.equals(HelpCtx.DEFAULT_HELP);
    }

    protected void performAction(Node[] nodes) {
        TopManager.getDefault().showHelp(nodes[0].getHelpCtx());
    }
}
