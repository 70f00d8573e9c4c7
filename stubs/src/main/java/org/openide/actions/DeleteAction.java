// Stand-in for the IDE platform's DeleteAction: only the members this project calls.
package org.openide.actions;

import org.openide.util.HelpCtx;
import org.openide.util.actions.CallbackSystemAction;

/** Deletes the selection; the explorer of the selection sets the performer. */
public class DeleteAction extends CallbackSystemAction {

    private static final long serialVersionUID = 1L;

    @Override
    public String getName() {
        return "Delete";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(DeleteAction.class);
    }
}
