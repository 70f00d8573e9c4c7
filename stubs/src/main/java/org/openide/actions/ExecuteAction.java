// Stand-in for the IDE platform's ExecuteAction: only the members this project calls.
package org.openide.actions;

import org.openide.cookies.ExecCookie;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.CookieAction;

/** Runs the activated nodes (their ExecCookie). */
public class ExecuteAction extends CookieAction {

    private static final long serialVersionUID = 1L;

    @Override
    protected int mode() {
        return MODE_ANY;
    }

    @Override
    protected Class[] cookieClasses() {
        return new Class[] {ExecCookie.class};
    }

    @Override
    protected void performAction(Node[] activatedNodes) {
        for (Node n : activatedNodes) {
            ExecCookie ec = n.getCookie(ExecCookie.class);
            if (ec != null) {
                ec.start();
            }
        }
    }

    @Override
    public String getName() {
        return "Execute";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(ExecuteAction.class);
    }
}
