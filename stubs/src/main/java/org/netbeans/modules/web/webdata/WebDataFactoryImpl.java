// Stand-in for the web data module's WebDataFactoryImpl: only the members this project calls.
package org.netbeans.modules.web.webdata;

import java.util.HashMap;
import java.util.Map;

import org.netbeans.modules.j2ee.server.ServerInstance;
import org.netbeans.modules.j2ee.server.ServerRegistry;
import org.netbeans.modules.j2ee.server.datamodel.WebAppStandardData;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.openide.filesystems.FileObject;

/** The factory's shared part: one object for each web module, descriptor and web application, cached. */
public abstract class WebDataFactoryImpl extends WebDataFactory {

    /** The data objects by their file or bean. */
    protected Map webDataMap = new HashMap();
    /** The web applications by their configuration file. */
    protected Map webAppMap = new HashMap();

    public synchronized WebModuleImpl findWebModule(FileObject documentBase) {
        WebModuleImpl module = (WebModuleImpl) webDataMap.get(documentBase);
        if (module == null) {
            module = new WebModuleImpl(documentBase);
            webDataMap.put(documentBase, module);
        }
        return module;
    }

    public WebDDDataImpl findWebDDData(FileObject webXml) {
        return createWebDDData(webXml);
    }

    /** The descriptor data of this web.xml, made once and kept in webDataMap. */
    protected abstract WebDDDataImpl createWebDDData(FileObject webXml);

    public WebAppStandardData findWebApplication(FileObject configFO) {
        return createWebApplication(configFO);
    }

    protected synchronized WebAppStandardData createWebApplication(FileObject configFO) {
        WebApplicationImpl app = (WebApplicationImpl) webAppMap.get(configFO);
        if (app == null) {
            app = new WebApplicationImpl(configFO);
            webAppMap.put(configFO, app);
        }
        return app;
    }

    /** The default web server instance of the registry. */
    public ServerInstance findServerInstance(WebStandardData standardData) {
        return ServerRegistry.getServerRegistry().getDefaultWebInstance();
    }
}
