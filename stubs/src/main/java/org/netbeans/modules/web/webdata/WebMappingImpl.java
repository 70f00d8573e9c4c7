// Stand-in for the web data module's WebMappingImpl: only the members this project calls.
package org.netbeans.modules.web.webdata;

import org.netbeans.modules.j2ee.server.datamodel.WebAppStandardData;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;

/** A web module of a web application, under its URL prefix. */
public class WebMappingImpl implements WebAppStandardData.WebMapping {

    private final WebStandardData.WebModule webModule;
    private final String urlPrefix;

    public WebMappingImpl(WebStandardData.WebModule webModule, String urlPrefix) {
        this.webModule = webModule;
        this.urlPrefix = urlPrefix;
    }

    public WebStandardData.WebModule getWebModule() {
        return webModule;
    }

    public String getURLPrefix() {
        return urlPrefix;
    }
}
