/*
 * Execute action that runs kSOAP clients as MIDlets and every other single selection through the
 * standard ExecuteAction. It works on one node only, and for a kSOAP client it hands execution to
 * the node's ExecuteMIDletCookie instead of the inherited behavior.
 */
package com.sun.forte4j.webdesigner.client.actions;

import com.sun.forte4j.webdesigner.client.WebServiceClientDataNode;
import com.sun.forte4j.webdesigner.client.WebServiceClientDataObject;
import com.sun.forte4j.webdesigner.client.cookies.ExecuteMIDletCookie;
import com.sun.forte4j.webdesigner.client.dd.client.WebServiceClient;

import javax.swing.SwingUtilities;

import org.openide.actions.ExecuteAction;
import org.openide.nodes.Node;
import org.openide.util.actions.CookieAction;

public class WebServiceClientExecuteAction extends ExecuteAction {
    
    protected boolean surviveFocusChange() {
        return false;
    }
    
    protected int mode() {
        return CookieAction.MODE_EXACTLY_ONE;
    }
    
    protected void performAction(final Node[] activatedNodes) {
        
        // A null or multi-node selection does nothing.
        if ((activatedNodes != null) && (activatedNodes.length == 1)){
            // Without a WebServiceClientDataObject or a client, the standard execute action is
            // used.
            final WebServiceClientDataObject wscDobj = activatedNodes[0].getCookie(WebServiceClientDataObject.class);
            final WebServiceClient wsc = (wscDobj == null) ? null : ((WebServiceClientDataNode)wscDobj.getNodeDelegate()).getWebServiceClient();
            if ((wsc != null) && wsc.getRuntimeType().isKsoap()){
                
                // If a kSOAP client's node has no ExecuteMIDletCookie, nothing runs and the
                // standard action is not tried either.
                final ExecuteMIDletCookie cookie = activatedNodes[0].getCookie(ExecuteMIDletCookie.class);
                if (cookie != null){
                    // executeMIDlet is queued on the Swing event thread and runs after
                    // performAction returns.
                    SwingUtilities.invokeLater(new Runnable(){
                        public void run(){
                            cookie.executeMIDlet();
                        }
                    });
                }
            } else {
                super.performAction(activatedNodes);
            }
        }
    }
    
}
