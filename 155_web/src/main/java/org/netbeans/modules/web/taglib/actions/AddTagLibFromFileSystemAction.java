/*
 * Adds tag libraries found on the mounted file systems to the web module of each selected node,
 * using TagLibFinder, and supplies the action's localized name. The static Class fields are filled
 * by classForName on first use and then reused.
 */
package org.netbeans.modules.web.taglib.actions;

import java.util.ResourceBundle;

import org.netbeans.modules.web.context.WebContextObject;
import org.netbeans.modules.web.context.WebModuleCookie;
import org.netbeans.modules.web.context.actions.WebModuleCookieAction;
import org.netbeans.modules.web.taglib.TagLibFinder;
import org.openide.ErrorManager;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

public class AddTagLibFromFileSystemAction extends WebModuleCookieAction {
    
    /**
     * Each node is handled on its own. A failure on one node is logged as a warning and the loop
     * moves on to the next node. This includes a node without a WebModuleCookie, where cook is
     * null and getContext throws.
     */
    public void performAction( Node[] nodes ) {
        for( int i = 0; i < nodes.length; i++ ) {
        try {
            WebModuleCookie cook = (WebModuleCookie) nodes[i].getCookie( webModuleCookieClass == null ? webModuleCookieClass = classForName ("org.netbeans.modules.web.context.WebModuleCookie") : webModuleCookieClass);
            WebContextObject dobj = cook.getContext();

            // XXX this should probably check if there are more than one
            TagLibFinder finder = new TagLibFinder ();
            finder.addTagLibsFromFileSystemsToWebModule( dobj );

        } catch (Exception e) {
            ErrorManager.getDefault ().notify( ErrorManager.WARNING, e);
        }
        }
    }
    
    public String getName() {
        String actionName="XXXAddTagLibFromFileSystem";
        try {
            // The label is read from the bundle of the TagLibSupport package.
            ResourceBundle bundle=NbBundle.getBundle (tagLibSupportClass == null ? tagLibSupportClass = classForName ("org.netbeans.modules.web.taglib.TagLibSupport") : tagLibSupportClass);
            actionName= bundle.getString("TLS_AddTagLibFromFSAction"); // NOI18NI
        } catch (Exception ex) {
            // keep the fallback name if the bundle lookup fails
        }
        return actionName;
    }
    
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    // Virtual Machine mandated code to resolve classname in static context
    static Class webModuleCookieClass; 
    static Class tagLibSupportClass; 
    /**
     * Looks a class up by name. A missing class is rethrown as NoClassDefFoundError with the same
     * message, so callers need no checked-exception handling.
     */
    static Class classForName(String classname) {
	try {
	    return Class.forName(classname);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
}
