/*
 * Deploy action limited to one selected web service client. Beyond the checks in DeployAction, it
 * needs a valid WebServiceClientDataObject whose client exists and does not use the kSOAP runtime;
 * the deployment itself is left to DeployAction.
 */
package com.sun.forte4j.webdesigner.client.actions;

import com.sun.forte4j.webdesigner.client.WebServiceClientDataNode;
import com.sun.forte4j.webdesigner.client.WebServiceClientDataObject;
import com.sun.forte4j.webdesigner.client.dd.client.WebServiceClient;

import org.netbeans.modules.j2ee.impl.DeployAction;
import org.openide.nodes.Node;
import org.openide.util.actions.CookieAction;

public class ClientDeployAction extends DeployAction {
    
    /**
     * Returning false stops the action from staying enabled for nodes that are no longer focused.
     */
    protected boolean surviveFocusChange() {
        return false;
    }
    
    protected int mode() {
        return CookieAction.MODE_EXACTLY_ONE;
    }
    
    protected boolean enable(final Node[] nodes) {
        if (!super.enable(nodes)) {
            return false;
        }
        if  ((nodes != null) && (nodes.length == 1)) {
            final Object obj = nodes[0].getCookie(WebServiceClientDataObject.class);
            if ((obj != null) && (obj instanceof WebServiceClientDataObject)){
                final WebServiceClientDataObject wscDobj = (WebServiceClientDataObject) obj;
                // An invalid data object is rejected before its node delegate is asked for the
                // client.
                if (wscDobj.isValid()){
                    final WebServiceClient wsc = ((WebServiceClientDataNode)wscDobj.getNodeDelegate()).getWebServiceClient();
                    if ((wsc != null) && (!wsc.getRuntimeType().isKsoap())){
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
}
