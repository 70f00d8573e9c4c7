// Stand-in for the web context module's WebModuleCookieAction: only the members this project calls.
package org.netbeans.modules.web.context.actions;

import org.netbeans.modules.web.context.WebModuleCookie;
import org.openide.util.actions.CookieAction;

/** An action on the nodes of web modules. */
public abstract class WebModuleCookieAction extends CookieAction {

    protected int mode() {
        return MODE_ALL;
    }

    protected Class[] cookieClasses() {
        return new Class[] {WebModuleCookie.class};
    }
}
