package com.sun.forte4j.j2ee.wsdl.actions;

import com.sun.forte4j.j2ee.wsdl.WSDLDataObject;

import java.util.Vector;

import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.util.actions.NodeAction;

/**
 * An action that passes the selected WSDL documents to a WebServiceCreation
 * found in the default lookup
 */
public class NewWebServiceAction extends  NodeAction {

    protected boolean surviveFocusChange () {
     	return false;
    }

    public String getName () {
	return NbBundle.getMessage(getClass(), "NewWebService_menuitem");
    }

    public HelpCtx getHelpCtx () {
	return null;
    }
    
    
    /**
     * An interface that a class must implement to allow us to execute an
     * action on a WSDL DataObject.
     */
    public interface WebServiceCreation  {
	public void newWebService(Vector wsdls);
    }
    
    /**
     * Find an object implementing WebServiceCreation
     */
    private WebServiceCreation getCreator() {
	// This returns the first WebServiceCreation in the default lookup, or null when none is
	// registered.
	return Lookup.getDefault().lookup(WebServiceCreation.class);
    }
    
    /**
     * Should the menu item be enabled?
     */
    public boolean enable (Node[] activatedNodes) {
	// we will enable if we have a valid creator ...
	if (getCreator() == null) {
	    return false;
	}
	// and we have at least one WSDLDataObject...
	for (int i = 0; i<activatedNodes.length; i++) {
	    // Throws NullPointerException if activatedNodes is null.
	    DataObject dObj= activatedNodes[i].getCookie(DataObject.class);
	    if (dObj instanceof WSDLDataObject) {
		return true;
	    }
	}
	return false;
	
    }

    /*
     * Retrieve our Creator and call it if we get it
     */ 
    protected void performAction (Node[] nodes) {
	Vector wsdlSet = new Vector();
	for (int i = 0; i<nodes.length; i++) {
	    DataObject wsdl = nodes[i].getCookie(DataObject.class);
	    // The instanceof test also rejects null.
	    if (wsdl != null && wsdl instanceof WSDLDataObject) {
		wsdlSet.addElement(wsdl);
	    }
	}
	// With no WSDL documents selected, the creator is never called.
	if (wsdlSet.size() <= 0) return;
	// The creator is looked up again because the lookup contents may change between enable and
	// perform.
	WebServiceCreation c = getCreator();
	if (c != null) {
	    c.newWebService(wsdlSet);
	}
    }
}
