/*
 * Node action that runs the selected web file or web application through the JakartaExecutor after
 * forcing a server restart. It uses the same enable rules and the same context mapping as
 * ExecuteWithWebServer, and differs only in the restart call, its icon and its name key.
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

public class ExecuteWithWebServerRestart extends org.openide.util.actions.NodeAction {

  public void performAction(Node[] nodes) {
    try {
      DataObject obj = nodes[0].getCookie(DataObject.class);
      //- make only on context root directory      
      if (obj instanceof WebAppObject) {
        obj = ((WebAppObject)obj).getContext();
      }
      JakartaExecutor exec = (JakartaExecutor)Executor.find(JakartaExecutor.class);
      // forceRestart() is called before execute() so that this run gets a restarted server.
      JakartaExecutor.forceRestart();
      exec.execute(new WebExecInfo(obj));
    } catch (Exception ex) {
      // Failures are reported with severity WARNING instead of being thrown.
      TopManager.getDefault().getErrorManager().notify(ErrorManager.WARNING, ex);
    }
  }

  public boolean enable(Node[] nodes) {
    // Exactly one node is required. IE JSP objects and config files are refused, and a
    // WebAppObject is accepted. Any other file is accepted only inside a web application and
    // outside WEB-INF, for example not "WEB-INF/lib".
    if (nodes.length==0 || nodes.length>1) return false;
    DataObject obj = nodes[0].getCookie(DataObject.class);
    //- IE jsp-object not permited
    if (obj instanceof org.netbeans.modules.web.ie.JspDataObjectIE) return false;
    //- Web config. file not permited
    if (obj instanceof org.netbeans.modules.web.config.ConfigDataObject) return false;
    //- Web application permitted
    if (obj instanceof org.netbeans.modules.web.context.WebAppObject) return true;
    // A null cookie or any failed lookup throws into the catch, which disables the action.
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
    return "/org/netbeans/modules/web/context/resources/restartServer.gif"; // NOI18N
  }
  public String getName() {
    // The name is read through ExecuteWithWebServer's class, so both actions use the bundle of
    // this shared package.
    return NbBundle.getBundle(ExecuteWithWebServer.class).getString("ACT_ExecuteRestart");
  }

  public HelpCtx getHelpCtx () {
    return HelpCtx.DEFAULT_HELP;
  }

}
