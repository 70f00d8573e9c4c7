package org.netbeans.modules.web.ie.webdata;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;

/* Base of the wrappers of the web.xml beans: the web module whose deployment descriptor holds the bean. */
public abstract class DDSupport implements WebStandardData {
    private final WebStandardData.WebModule webModule;

    protected DDSupport(WebStandardData.WebModule webModule) {
        this.webModule = webModule;
    }

    public WebStandardData.WebModule getWebModule() {
        return webModule;
    }
}
