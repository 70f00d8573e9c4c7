package org.netbeans.modules.web.templates.nbcontrol;

import java.util.ResourceBundle;

import org.netbeans.modules.web.templates.ui.NewJspDialog;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CallableSystemAction;

/** "New Dreamweaver JSP from Template" action.
 *
 */
public class NewJspAction extends CallableSystemAction
{
  private static final String i18nBundle = "org.netbeans.modules.web.templates.resources.Bundle"; //NOI18N
  private static ResourceBundle resBundle = NbBundle.getBundle(i18nBundle);

  /** Human presentable name of the action.
   */
  public String getName()
  {
    return resBundle.getString("EI_DWNewJspFromTemplate"); //NOI18N
  }

  /** Get the help context for this action.
   */
  public HelpCtx getHelpCtx()
  {
    return new HelpCtx(NewJspAction.class);
  }

  /**
   * @return icon
   */
  protected String iconResource()
  {
    return resBundle.getString("EI_DWNoIcon"); //NOI18N
  }

  /** Performs the action.
   */
  public void performAction()
  {
    // The action needs no selected nodes. All of its work is done by the dialog, so it can run
    // from the menu in any context.
    NewJspDialog.showDialog();
  }
}
