// Stand-in for the IDE platform's EditAction: only the members this project calls.
package org.openide.actions;

import org.openide.cookies.EditCookie;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.CookieAction;

/** Edits the activated nodes (their EditCookie). */
public class EditAction extends CookieAction {

    private static final long serialVersionUID = 1L;

    @Override
    protected int mode() {
        return MODE_ANY;
    }

    @Override
    protected Class[] cookieClasses() {
        return new Class[] {EditCookie.class};
    }

    @Override
    protected void performAction(Node[] activatedNodes) {
        for (Node n : activatedNodes) {
            EditCookie ec = n.getCookie(EditCookie.class);
            if (ec != null) {
                ec.edit();
            }
        }
    }

    @Override
    public String getName() {
        return "Edit";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(EditAction.class);
    }
}
