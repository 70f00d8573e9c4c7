// Stand-in for the web debugger module's ToggleJspStepMode: only the members this project calls.
package org.netbeans.modules.web.debug;

import org.openide.util.HelpCtx;
import org.openide.util.actions.CallableSystemAction;

/** Switches the debugger's JSP step mode, in which stepping passes over the lines that write the page's text. */
public class ToggleJspStepMode extends CallableSystemAction {

    private static boolean jspStepMode;

    public static synchronized boolean isJspStepMode() {
        return jspStepMode;
    }

    public void performAction() {
        synchronized (ToggleJspStepMode.class) {
            jspStepMode = !jspStepMode;
        }
    }

    public String getName() {
        return "JSP Step Mode"; // NOI18N
    }

    public HelpCtx getHelpCtx() {
        return new HelpCtx(ToggleJspStepMode.class);
    }
}
