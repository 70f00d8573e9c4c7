/*
 * Asks TagLibFinder to add tag libraries from the tag library repository to the web module of each
 * selected node. For every node it looks up the WebModuleCookie, takes that cookie's
 * WebContextObject and passes it to a new TagLibFinder. The cookie class is resolved once by name
 * and cached in a static field.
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

public class AddTagLibFromTagLibRepositoryAction extends WebModuleCookieAction {

    public void performAction(Node[] nodes) {
        for( int i = 0; i < nodes.length; i++ ) {
            // Each node gets its own try, so one failing node is reported through the ErrorManager
            // without stopping the others.
            try {
                WebModuleCookie wmc =
                    (WebModuleCookie)nodes[i].getCookie(
                        webModuleCookieClass == null ?
                        webModuleCookieClass =
                        loadClass("org.netbeans.modules.web.context.WebModuleCookie") :
                        webModuleCookieClass);
                // A node lacking the cookie gives null here, and the NullPointerException that
                // follows is reported by the catch below.
                WebContextObject wco = wmc.getContext();
                (new TagLibFinder()).addTagLibsFromTagLibRepositoryToWebModule(wco);
            } catch (Exception ee) {
                TopManager.getDefault().getErrorManager().notify(ErrorManager.EXCEPTION, ee);
            }
        }
    }


    static Class tagLibSupportClass;

    public String getName() {
        String s = "XXXAddTagLibFromTagLibRepository";
        try {
            // On any Exception from the bundle lookup, the placeholder string is returned as the
            // name.
            s = NbBundle.getBundle( tagLibSupportClass == null ?
                                    tagLibSupportClass =
                                    loadClass("org.netbeans.modules.web.taglib.TagLibSupport") :
                                    tagLibSupportClass)
                .getString( "TLS_AddTagLibFromTagLibRepositoryAction" );
        } catch( Exception e ) {
        }
        return s;
    }

    public HelpCtx getHelpCtx () {
        return HelpCtx.DEFAULT_HELP;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so callers need no try
     * block.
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
