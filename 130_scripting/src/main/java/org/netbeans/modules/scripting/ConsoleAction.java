package org.netbeans.modules.scripting;

import javax.swing.SwingUtilities;

import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.execution.ScriptType;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CallableSystemAction;
import org.openide.windows.TopComponent;

/**
 * Opens the evaluation console. When no ScriptType is registered, it only shows a message.
 */
public class ConsoleAction extends CallableSystemAction {

  /* Synchronous */
  public boolean asynchronous() {
    // Runs in the caller's thread; the window work itself is still posted to the event thread.
    return false;
  }

  /* Name of the Action */
  public String getName() {
    return NbBundle.getBundle(ConsoleAction.class).getString("displayNameForConsoleAction");
  }

  /* Icon for the Action */
  protected String iconResource () {
    return "org/netbeans/modules/scripting/ConsoleActionIcon.gif";
  }

  /* HelpCtx for the Action */
  public HelpCtx getHelpCtx () {
    return HelpCtx.DEFAULT_HELP;
  }

  public void performAction() {
    if (!atLeastOneScriptTypeExists()) {
      DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message (NbBundle.getBundle(ConsoleAction.class).getString("MSG_NoScriptType")));
      return;
    }
    // Opening and activating the component is done on the event dispatch thread.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        TopComponent c = EvaluateConsole.getDefault();
        c.open ();
        c.requestActive();
      }
    });
  }

  /**
  * Determines if there is at least one ScriptType instance
  * currently registered.
  * Uses: ScriptType.getDefault()
  * @return false iff no ScriptType implementation found.
  */
  private boolean atLeastOneScriptTypeExists () {
    // Any exception from the lookup is treated as "no script type".
    try {
      return ScriptType.getDefault() != null;
    }
    catch (Exception ex) {
      return false;
    }
  }
}
