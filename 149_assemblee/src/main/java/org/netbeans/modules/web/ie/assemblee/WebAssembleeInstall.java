package org.netbeans.modules.web.ie.assemblee;

import org.netbeans.modules.web.context.WebInfObject;
import org.openide.modules.ModuleInstall;

/**
 * Module installer.
 * When restored, registers web module assemblee cookie generator.
 */
public class WebAssembleeInstall extends ModuleInstall {
    private static final long serialVersionUID = 5389743185546306793L;
    
    /**
     * Each call registers a new factory, but the cookie cache is static and stays shared.
     */
    public void restored() {
        WebInfObject.addCookieGenerator(new WebAssembleeCookieFactory());
    }
    
}
