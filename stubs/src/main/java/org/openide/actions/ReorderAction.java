// Stand-in for the IDE platform's ReorderAction: only the members this project calls.
package org.openide.actions;

import org.openide.nodes.Index;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.CookieAction;

/** Lets the user change the order of the activated node's children (its Index). */
public class ReorderAction extends CookieAction {

    private static final long serialVersionUID = 1L;

    @Override
    protected int mode() {
        return MODE_EXACTLY_ONE;
    }

    @Override
    protected Class[] cookieClasses() {
        return new Class[] {Index.class};
    }

    @Override
    protected void performAction(Node[] activatedNodes) {
        activatedNodes[0].getCookie(Index.class).reorder();
    }

    @Override
    public String getName() {
        return "Change Order...";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(ReorderAction.class);
    }
}
