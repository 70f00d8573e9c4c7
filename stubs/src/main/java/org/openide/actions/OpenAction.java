// Stand-in for the IDE platform's OpenAction: only the members this project calls.
package org.openide.actions;

import org.openide.cookies.OpenCookie;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.CookieAction;

/** Opens the activated nodes (their OpenCookie). */
public class OpenAction extends CookieAction {

    private static final long serialVersionUID = 1L;

    @Override
    protected int mode() {
        return MODE_ANY;
    }

    @Override
    protected Class[] cookieClasses() {
        return new Class[] {OpenCookie.class};
    }

    @Override
    protected void performAction(Node[] activatedNodes) {
        for (Node n : activatedNodes) {
            OpenCookie oc = n.getCookie(OpenCookie.class);
            if (oc != null) {
                oc.open();
            }
        }
    }

    @Override
    public String getName() {
        return "Open";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(OpenAction.class);
    }
}
