/*
 * Menu action that assembles the selected web service client on a background thread through its
 * AssembleSoapClientCookie. It is enabled only for exactly one node that carries that cookie and a
 * WebServiceClientDataObject whose client exists and does not use the kSOAP runtime.
 */
package com.sun.forte4j.webdesigner.client.actions;

import com.sun.forte4j.webdesigner.client.WebServiceClientDataNode;
import com.sun.forte4j.webdesigner.client.WebServiceClientDataObject;
import com.sun.forte4j.webdesigner.client.cookies.AssembleSoapClientCookie;
import com.sun.forte4j.webdesigner.client.dd.client.WebServiceClient;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;
import org.openide.util.actions.CookieAction;

public class AssembleSoapClientAction extends CookieAction{
        
    protected Class[] cookieClasses() {
        return new Class[] { AssembleSoapClientCookie.class };
    }
    
    protected int mode() {
        return CookieAction.MODE_EXACTLY_ONE;
    }
    
    /**
     * Returning false means the action does not keep acting on the last selected nodes once focus
     * moves elsewhere.
     */
    protected boolean surviveFocusChange() {
        return false;
    }
    
    protected void performAction(final Node[] nodes) {
        if (nodes.length == 1){
            // Assembly runs through RequestProcessor so the calling thread is not held while it
            // works. The cookie is looked up again when the task runs, and the task does nothing
            // if the node no longer has it.
            RequestProcessor.postRequest(new Runnable (){
                public void run(){
                    final AssembleSoapClientCookie cookie = nodes[0].getCookie(AssembleSoapClientCookie.class);
                    if (cookie != null){
                        cookie.assembleClient();
                    }
                }
            });
        }
    }
    
    protected boolean enable(final Node[] nodes) {
        // super.enable applies the cookie and exactly-one-node rules set by cookieClasses and
        // mode.
        if (!super.enable(nodes)) {
            return false;
        }
        if  ((nodes != null) && (nodes.length == 1)) {
            final Object obj = nodes[0].getCookie(WebServiceClientDataObject.class);
            if ((obj != null) && (obj instanceof WebServiceClientDataObject)){
                final WebServiceClientDataObject wscDobj = (WebServiceClientDataObject) obj;
                final WebServiceClient wsc = ((WebServiceClientDataNode)wscDobj.getNodeDelegate()).getWebServiceClient();
                // kSOAP clients are excluded here; WebServiceClientExecuteAction runs them as
                // MIDlets instead.
                if ((wsc != null) && (!wsc.getRuntimeType().isKsoap())){
                    return true;
                }
            }
        }
        return false;
    }
    
    public String getName() {
        return NbBundle.getMessage(WebServiceClientDataObject.class, "LBL_AssembleSoapClientAction");
    }
    
    protected String iconResource() {
        return "/com/sun/forte4j/webdesigner/xmlcomponent/resources/AddMethodActionIcon.gif"; // NOI18N
    }
    
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
}
