// Stand-in for the IDE platform's CopyAction: only the members this project calls.
package org.openide.actions;

import org.openide.util.HelpCtx;
import org.openide.util.actions.CallbackSystemAction;

/** Copies the selection to the clipboard; the explorer of the selection sets the performer. */
public class CopyAction extends CallbackSystemAction {

    private static final long serialVersionUID = 1L;

    @Override
    public String getName() {
        return "Copy";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(CopyAction.class);
    }
}
