/*
 * Menu action that starts client proxy generation for one selected node. The CookieAction base
 * decides when it is enabled from cookieClasses and mode; performAction then looks up the
 * GenClientProxyCookie on that node and calls genClientProxy.
 */
package com.sun.forte4j.j2ee.wsdl.actions;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CookieAction;

public class GenClientProxyAction extends CookieAction {

    protected boolean surviveFocusChange () {
     	return false;
    }

    public String getName () {
	return NbBundle.getMessage(GenClientProxyAction.class, "MNU_GenClientProxy");
    }

    public HelpCtx getHelpCtx () {
	return null;
    }

    protected Class[] cookieClasses () {
	return new Class[] {
	    GenClientProxyCookie.class
	 };
    }

    protected int mode () {
	return MODE_EXACTLY_ONE;
    }

    protected void performAction (Node[] nodes) {
	if (nodes == null)
	    return;
	// With any count other than one node, it returns quietly rather than picking a node, which
	// keeps to the MODE_EXACTLY_ONE rule.
	if (nodes.length != 1)
	    return;

	GenClientProxyCookie cookieObject = 
	    nodes[0].getCookie(GenClientProxyCookie.class);

	if (cookieObject == null)
	  return;

	cookieObject.genClientProxy ();
    }
}
