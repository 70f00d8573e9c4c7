package org.netbeans.modules.web.ie;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;

import org.netbeans.modules.web.core.execution.ExecParams;
import org.netbeans.modules.web.core.execution.JakartaExecutor;
import org.openide.DialogDescriptor;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.cookies.SourceCookie;
import org.openide.execution.Executor;
import org.openide.loaders.DataObject;
import org.openide.loaders.ExecSupport;
import org.openide.loaders.MultiDataObject;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CookieAction;

/** Action to open a dialog for the setup of the servlet.. */
public class ServletExecParamsAction extends CookieAction {
  /** extended attribute name for execution params in DataObject */
  public static final String EA_SERVLETPARAMS = "NbAttrExecParams"; // NOI18N

  /**
   * Cookie classes for this action.
   */
  protected Class[] cookieClasses() {
    // Together with mode(), the action needs exactly one node with a SourceCookie.
    return new Class[] { SourceCookie.class };
  }
  
  /** @return mode of this action */
  protected int mode() {
    return CookieAction.MODE_EXACTLY_ONE;
  }

  /** 
   * Opens a dialog for editing the servlet execution parameters.
   * @param activatedNodes nodes activated - corresponds to cookieClasses.length
   */ 
  protected void performAction (Node[] activatedNodes) {
    // get the data object
    final MultiDataObject dobj = (MultiDataObject)activatedNodes[0].getCookie (DataObject.class);
    // Nothing happens when the node has no data object.
    if (dobj == null) return;
    Executor executor = ExecSupport.getExecutor (dobj.getPrimaryEntry());
    // The dialog only opens for a JakartaExecutor whose parameters are IEExecParams. Any other
    // combination quietly does nothing, even though enable accepts every JakartaExecutor.
    if (!(executor instanceof JakartaExecutor)) return;
    ExecParams params = ((JakartaExecutor)executor).getExecParams();
    if (!(params instanceof IEExecParams)) return;

    // The bundle pattern's {0} is filled with the primary file's dotted package name. For example,
    // a file in web/pages gives "web.pages".
    String title = MessageFormat.format (
        NbBundle.getBundle (ServletExecParamsAction.class).getString ("LBL_Servlet_Configure"),
        new Object[] { dobj.getPrimaryFile().getPackageName('.') }
      );
    final ServletExecParamsPanel spp = new ServletExecParamsPanel (
      dobj,
      (IEExecParams)params
    );
    // A one-element array lets the anonymous listener reach the dialog, which only exists once
    // createDialog returns.
    final Dialog[] dial = new Dialog[1];
    DialogDescriptor dd = new DialogDescriptor(
      spp,
      title, true,
      DialogDescriptor.OK_CANCEL_OPTION,
      DialogDescriptor.OK_OPTION,
      new ActionListener() {
        /** Fired when the action is invoked. */
        public void actionPerformed (ActionEvent e) {
          // On OK the parameters are saved to the primary file. The dialog closes even when saving
          // fails, after the error has been reported.
          if (e.getSource() == NotifyDescriptor.OK_OPTION) {
            try {
              setServletExecParams( dobj.getPrimaryEntry(), spp.getServletExecParams());
            } catch (IOException ioe) {
              TopManager.getDefault().notifyException(ioe);
            }
            dial[0].setVisible(false);
            dial[0].dispose();
          }
          else if (e.getSource () == NotifyDescriptor.CANCEL_OPTION) {
            dial [0].setVisible (false);
            dial [0].dispose ();
          }
        }
      }
    );
    // dial[0] must be assigned before show, because the listener reads it while the modal dialog
    // is open.
    dial [0] = TopManager.getDefault ().createDialog (dd);
    dial [0].show ();
  }

  /** 
   * The human presentable name of the action.
   * @return the name of the action
   */
  public String getName() {
    return NbBundle.getBundle (ServletExecParamsAction.class).getString ("ACT_ServletConfig");
  }

  /** Get the resource to the icon.
  * @return the icon resource name
  */
  protected String iconResource() {
    String res = "/org/netbeans/modules/web/ie/EditServletParams.gif"; // NOI18N
    return res;
  }
  
  /** 
   * Returns the help context for this action.
   * @return never returns null
   */
  public HelpCtx getHelpCtx () {
    return HelpCtx.DEFAULT_HELP;
  }              

  /** Test whether the action should be enabled based on the currently
  * activated nodes.
  * <P>
  * Action is enabled only if exactly one node is selected and its
  * data object is executed by a <code>JakartaExecutor</code>
  *
  * @param nodes array of subtle representatives of selected data objects
  * @return true if the action should be enabled
  */
  protected boolean enable (Node[] nodes) {
    // The superclass checks cookies and mode. The action then also needs a MultiDataObject whose
    // primary entry has a JakartaExecutor.
    if (!super.enable(nodes)) return false;
    if (nodes.length != 1) return false;
    MultiDataObject jsp = (MultiDataObject)nodes[0].getCookie(MultiDataObject.class);
    if (jsp == null ) return false;
    Executor executor = ExecSupport.getExecutor (jsp.getPrimaryEntry());
    if (executor == null)
      {return false;
    }
    if (executor instanceof JakartaExecutor)
      return true;
    else
      return false;
  }
  
  /**
   * Returns null when no attribute is stored, when reading it fails, or when the stored value is
   * not a ServletExecParams.
   */
  public static ServletExecParams getServletExecParams (MultiDataObject.Entry entry) {
    try {
      return (ServletExecParams)entry.getFile().getAttribute (EA_SERVLETPARAMS);
    } catch (Exception e) {
      return null;
    }
  }

  public static void setServletExecParams (MultiDataObject.Entry entry, ServletExecParams servletExecParams) throws IOException {
    // The parameters are stored as the EA_SERVLETPARAMS attribute of the entry's file. IOException
    // from the file system goes to the caller.
    entry.getFile().setAttribute (EA_SERVLETPARAMS, servletExecParams);
  }
}
