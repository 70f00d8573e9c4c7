/*
 * Node action that runs the selected web file or web application through the JakartaExecutor.
 * enable() admits a single node whose data object is a WebAppObject, or a file inside a web
 * application outside WEB-INF. performAction() swaps a WebAppObject for its context and passes a
 * WebExecInfo to the executor that Executor.find returns.
 */
package org.netbeans.modules.web.ie.actions;

import org.netbeans.modules.web.context.WebAppObject;
import org.netbeans.modules.web.context.WebContextLoader;
import org.netbeans.modules.web.core.WebExecInfo;
import org.netbeans.modules.web.core.execution.JakartaExecutor;
import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.execution.Executor;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

public class ExecuteWithWebServer extends org.openide.util.actions.NodeAction {

  public void performAction(Node[] nodes) {
    try {
      DataObject obj = nodes[0].getCookie(DataObject.class);
      //- make only on context root directory      
      if (obj instanceof WebAppObject) {
        obj = ((WebAppObject)obj).getContext();
      }
      // If no JakartaExecutor is found, the call on a null exec throws, and the catch below
      // reports it.
      JakartaExecutor exec = (JakartaExecutor)Executor.find(JakartaExecutor.class);
      exec.execute(new WebExecInfo(obj));
    } catch (Exception ex) {
      // Failures, including a missing cookie or executor, are reported with severity WARNING instead of
      // being thrown.
      TopManager.getDefault().getErrorManager().notify(ErrorManager.WARNING, ex);
    }
  }

  public boolean enable(Node[] nodes) {
    // For example, a file under "WEB-INF/classes" is rejected, while a page at the application
    // root is accepted.
    if (nodes.length==0 || nodes.length>1) return false;
    DataObject obj = nodes[0].getCookie(DataObject.class);
    //- IE jsp-object not permited 
    if (obj instanceof org.netbeans.modules.web.ie.JspDataObjectIE) return false;
    //- Web config. file not permited 
    if (obj instanceof org.netbeans.modules.web.config.ConfigDataObject) return false;
    //- Web application permitted 
    if (obj instanceof org.netbeans.modules.web.context.WebAppObject) return true;
    // A node without a DataObject cookie leaves obj null; the resulting exception lands in the
    // catch and disables the action.
    try {
      FileObject fo = obj.getPrimaryFile();
      if (WebContextLoader.isWebApplication(fo.getFileSystem())) {
        if (fo.getPackageName('/').startsWith("WEB-INF")) return false;
      } else {
        return false;
      }
    } catch (Exception ex) {
      return false;
    }
    return true;
  }

  protected String iconResource () {
    return "/org/netbeans/modules/web/context/resources/execServer.gif"; // NOI18N
  }
  public String getName() {
    return NbBundle.getBundle(ExecuteWithWebServer.class).getString("ACT_Execute");
  }

  public HelpCtx getHelpCtx () {
    return HelpCtx.DEFAULT_HELP;
  }
}
