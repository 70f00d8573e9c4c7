/*
 * Deploys the application of each activated node to the registry's default application server
 * instance in a background task, and reports the result on the status line. performAction takes
 * each node's J2eeAppStandardData cookie and posts one deploy call per application. deploy needs
 * the default instance to be an AppServerInstance, passes it an empty Progress, and returns true
 * only when no ServerException was thrown.
 */
package org.netbeans.modules.j2ee.impl;

import org.netbeans.modules.j2ee.server.Progress;
import org.netbeans.modules.j2ee.server.ServerException;
import org.netbeans.modules.j2ee.server.ServerInstance;
import org.netbeans.modules.j2ee.server.ServerRegistry;
import org.netbeans.modules.j2ee.server.app.AppServerInstance;
import org.netbeans.modules.j2ee.server.datamodel.J2eeAppStandardData;
import org.openide.awt.StatusDisplayer;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;
import org.openide.util.actions.CookieAction;

/**
 * Deploys the applications of the activated nodes (their J2eeAppStandardData cookie) to the
 * default application server instance, in the background.
 */
public class DeployAction extends CookieAction {

    /**
     * MODE_ALL enables the action only when every activated node has the cookie.
     */
    protected int mode() {
        return MODE_ALL;
    }

    protected Class[] cookieClasses() {
        return new Class[] {J2eeAppStandardData.class};
    }

    protected void performAction(Node[] activatedNodes) {
        for (int i = 0; i < activatedNodes.length; i++) {
            final J2eeAppStandardData app = (J2eeAppStandardData) activatedNodes[i].getCookie((Class) J2eeAppStandardData.class);
            if (app != null) {
                // Each application gets its own posted task, so deployment does not run in the
                // thread that invoked the action.
                RequestProcessor.getDefault().post(new Runnable() {
                    public void run() {
                        deploy(app);
                    }
                });
            }
        }
    }

    /**
     * Deploys the application to the default application server instance and reports the
     * outcome in the status line; false if there is no such instance or it refused.
     */
    public static boolean deploy(J2eeAppStandardData app) {
        StatusDisplayer status = StatusDisplayer.getDefault();
        ServerInstance si = ServerRegistry.getServerRegistry().getDefaultAppInstance();
        // instanceof is also false for null, so a missing default instance and a non-application
        // instance both end in MSG_NoAppServer.
        if (!(si instanceof AppServerInstance)) {
            status.setStatusText(NbBundle.getMessage(DeployAction.class, "MSG_NoAppServer", app.getAppName()));
            return false;
        }
        try {
            ((AppServerInstance) si).deploy(app, new Progress() {
            });
        } catch (ServerException e) {
            // The exception's message becomes the second message argument, after the application
            // name.
            status.setStatusText(NbBundle.getMessage(DeployAction.class, "MSG_NotDeployed", app.getAppName(), e.getMessage()));
            return false;
        }
        // Reached only when deploy returned normally.
        status.setStatusText(NbBundle.getMessage(DeployAction.class, "MSG_Deployed", app.getAppName(), si.getDisplayName()));
        return true;
    }

    public String getName() {
        return NbBundle.getMessage(DeployAction.class, "LBL_DeployAction");
    }

    public HelpCtx getHelpCtx() {
        return new HelpCtx(DeployAction.class);
    }
}
