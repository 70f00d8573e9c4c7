package org.netbeans.modules.web.templates.nbcontrol;

import org.netbeans.modules.web.templates.ui.DWIntegrationToolDialog;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CallableSystemAction;

/* Name    <code>org.netbeans.modules.web.templates.nbcontrol.DWIntegrationAction</code>
* Purpose Action that opens the Dreamweaver integration tool dialog.
*/

public class DWIntegrationAction extends CallableSystemAction {


    /** Name. */
    public String getName() {
        // The bundle is looked up on every call.
        return
            NbBundle.getBundle("org.netbeans.modules.web.templates.resources.Bundle").
            getString("EI_DWToolMenuOptionName");
    }

    /** Help context. */
    public HelpCtx getHelpCtx() {
        return new HelpCtx (DWIntegrationAction.class);
    }

    /** A resource name for the icon */
    protected String iconResource() {
        return
            NbBundle.getBundle("org.netbeans.modules.web.templates.resources.Bundle").
            getString("EI_DWIntegrationToolIcon");
    }

    /** Action that should be performed */
    public void performAction () {
        // Opens the dialog through a static call and keeps no state in the action.
        DWIntegrationToolDialog.showDialog(); // invokes action
    }

}
