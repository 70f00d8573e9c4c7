// Stand-in for the IDE platform's CutAction: only the members this project calls.
package org.openide.actions;

import org.openide.util.HelpCtx;
import org.openide.util.actions.CallbackSystemAction;

/** Cuts the selection to the clipboard; the explorer of the selection sets the performer. */
public class CutAction extends CallbackSystemAction {

    private static final long serialVersionUID = 1L;

    @Override
    public String getName() {
        return "Cut";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(CutAction.class);
    }
}
