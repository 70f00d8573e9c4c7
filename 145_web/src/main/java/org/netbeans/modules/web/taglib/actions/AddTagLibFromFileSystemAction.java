/*
 * Asks TagLibFinder to add tag libraries from file systems to the web module of each selected
 * node. For every node it looks up the WebModuleCookie, takes that cookie's WebContextObject and
 * passes it to a new TagLibFinder. The cookie class is resolved once by name and cached in a
 * static field.
 */
package org.netbeans.modules.web.taglib.actions;

import org.netbeans.modules.web.context.WebContextObject;
import org.netbeans.modules.web.context.WebModuleCookie;
import org.netbeans.modules.web.context.actions.WebModuleCookieAction;
import org.netbeans.modules.web.taglib.TagLibFinder;
import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

public class AddTagLibFromFileSystemAction extends WebModuleCookieAction {

    public void performAction(Node[] nodes) {
        for( int i = 0; i < nodes.length; i++ ) {
            // Each node gets its own try, so a failure is reported through the ErrorManager and
            // the remaining nodes are still processed.
            try {
                WebModuleCookie wmc =
                    (WebModuleCookie)nodes[i].getCookie(
                        webModuleCookieClass == null ?
                        webModuleCookieClass =
                        loadClass("org.netbeans.modules.web.context.WebModuleCookie") :
                        webModuleCookieClass);
                // A node without the cookie yields null here, and the resulting
                // NullPointerException is caught and reported like any other failure.
                WebContextObject wco = wmc.getContext();
                (new TagLibFinder()).addTagLibsFromFileSystemsToWebModule(wco);
            } catch (Exception ee) {
                TopManager.getDefault().getErrorManager().notify(ErrorManager.EXCEPTION, ee);
            }
        }
    }


    static Class tagLibSupportClass;

    public String getName() {
        String s = "XXXAddTagLibFromFileSystem";
        // Any Exception while reading the bundle key leaves the placeholder string as the name.
        try {
            s = NbBundle.getBundle( tagLibSupportClass == null ?
                                    tagLibSupportClass =
                                    loadClass("org.netbeans.modules.web.taglib.TagLibSupport") :
                                    tagLibSupportClass)
                .getString( "TLS_AddTagLibFromFSAction" );
        } catch( Exception e ) {
        }
        return s;
    }

    public HelpCtx getHelpCtx () {
        return HelpCtx.DEFAULT_HELP;
    }

    /**
     * Converts ClassNotFoundException to NoClassDefFoundError so the lookup can be used inside an
     * expression.
     */
    static Class loadClass(String classname) {
        try {
            return Class.forName(classname);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class webModuleCookieClass;
}
