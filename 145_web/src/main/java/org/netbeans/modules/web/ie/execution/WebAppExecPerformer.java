package org.netbeans.modules.web.ie.execution;

import org.netbeans.modules.j2ee.impl.ExecPerformer;
import org.netbeans.modules.j2ee.impl.J2EEAppCookie;
import org.netbeans.modules.j2ee.server.ServerInstance;
import org.netbeans.modules.j2ee.server.datamodel.WebAppStandardData;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.web.config.ConfigDataObject;
import org.netbeans.modules.web.core.jsploader.WebAppNameEditor;
import org.netbeans.modules.web.execution.WebDefaultExecPerformer;
import org.netbeans.modules.web.execution.WebResourceExecPerformer;
import org.netbeans.modules.web.webdata.WebDataFactory;
import org.netbeans.modules.web.webdata.WebModuleImpl;
import org.netbeans.modules.web.webdata.WebResourceExtImpl;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.execution.ExecInfo;
import org.openide.filesystems.FileObject;
import org.openide.util.NbBundle;

/** ExecPerformer for an IE + J2EE Application.
*
*/
public class WebAppExecPerformer extends WebDefaultExecPerformer {

    // Constructor
    // -----------
    public WebAppExecPerformer(ExecInfo execInfo) {
        super(execInfo);
    }

    // Extracting data
    // ---------------
    /**
    * @return Web module identifier or an empty string.
    */
    protected String getWebModuleURI() {
        WebAppStandardData webApp = getWebApplication();
        // The context is found by the name of the data object's default web-app descriptor. The
        // matching module is the one whose file object is that context.
        FileObject fo = WebAppNameEditor.findWebContextFO(((ConfigDataObject) getWebExecInfo().getDataObject()).getDefaultWebAppDescriptor().getName());
        WebModuleImpl webModuleImpl;
        int i;

        for (i = 0; i < webApp.getWebModules().length; i++) {
            webModuleImpl = (WebModuleImpl)webApp.getWebModules()[i].getWebModule();
            if (webModuleImpl.getFileObject() == fo) {
                String urlPrefix = webApp.getWebModules()[i].getURLPrefix();
                // Ensures a leading slash: "app" becomes "/app", while "/app" and "" are returned
                // unchanged.
                return urlPrefix.startsWith("/") || urlPrefix.equals("") ? urlPrefix : "/" + urlPrefix; // NOI18N
            }
        }

        // Also returned when no module of the application matches the context.
        return ""; // NOI18N
    }

    /**
    * @return Web module implementation or null.
    */
    protected WebModuleImpl getWebModule() {
        WebAppStandardData webApp = getWebApplication();
        FileObject fo = WebAppNameEditor.findWebContextFO(((ConfigDataObject) getWebExecInfo().getDataObject()).getDefaultWebAppDescriptor().getName());
        WebModuleImpl webModuleImpl;
        int i;

        for (i = 0; i < webApp.getWebModules().length; i++) {
            webModuleImpl = (WebModuleImpl)webApp.getWebModules()[i].getWebModule();
            if (webModuleImpl.getFileObject().equals(fo)) {
                return webModuleImpl;
            }
        }

        // Returned when no module's file object equals the context found above.
        return null;
    }

    /**
    * @return Webdata URI or an empty string.
    */
    protected String getWebDataURI() {
        return ""; // NOI18N
    }

    /**
    * @return Content language from deployment descriptor.
    */
    protected String getContentLanguage() {
        WebDataFactory factory = WebDataFactory.getFactory();
        // The module is cast to WebResourceExtImpl to reach the file object the factory needs.
        WebResourceExtImpl webResource = (WebResourceExtImpl)getWebModule();

        return factory.getContentLanguageParameter(webResource.getFileObject());
    }

    /**
     * Return a standard data of a web resource.
     * @return web resource standard data
     */
    protected WebStandardData getStandardData() {
        return null;
    }

    /**
     * Return a server instance for this execution.
     * @return server instance
     */
    protected ServerInstance getServerInstance() {
        // use the cached server instance if there is one
        if (serverInstance == null) {
            // prefer the target server instance of the application
            ServerInstance serverInst = ((J2EEAppCookie) getWebExecInfo().getDataObject().getCookie(J2EEAppCookie.class)).getTargetServerInstance();
            // Only the first call decides. Later calls return the cached instance even if the
            // target server changes.
            if (serverInst != null) {
                serverInstance = serverInst;
            } else {
                // new server instance must be got
                WebDataFactory factory = WebDataFactory.getFactory();
                // Reached only when the application has no target server instance. The factory is
                // then given whatever getStandardData returns.
                WebStandardData stdData = getStandardData();
                serverInstance = factory.findServerInstance(stdData);
            }
        }

    return serverInstance;
    }

    /**
    * @return Web application data of the J2EE application cookie.
    */
    protected WebAppStandardData getWebApplication() {
        return ((J2EEAppCookie) getWebExecInfo().getDataObject().getCookie(J2EEAppCookie.class)).getWebApp();
    }

    // Other behavior
    // --------------
    /** Notifies the user when the application has no web modules.
    * Execution is allowed if all the conditions are satisfied.
    * @return <code>true</code> if the execution is allowed.
    */
    protected boolean readyForExecution() {
        // The base class checks run first. The no-modules message appears only after they pass.
        if (super.readyForExecution() == false) {
            return false;
        }
        else if (getWebApplication().getWebModules().length > 0) {
            return true;
        }
        else {
            // An application without web modules is not executed; the user is told why instead.
            NotifyDescriptor.Message message = new NotifyDescriptor.Message(NbBundle.getBundle(WebAppExecPerformer.class).getString("PROP_NoExecutionWithoutWebModules"));
            TopManager.getDefault().notify(message);
            return false;
        }
    }

    // ExecPerformer.Factory
    // ---------------------
    /** Factory to create the exec performer.
    */
    public static class Factory extends WebResourceExecPerformer.Factory {
        /** Creates a new execution performer specific for the given dataobject.
        * @param execInfo execution info
        * @return initialized execution performer
        */
        public ExecPerformer createExecPerformer(ExecInfo execInfo) {
            return new WebAppExecPerformer(execInfo);
        }

        /** Creates an instance of factory for the selected filesystem.
        */
        public static ExecPerformer.Factory getWebAppFactory(FileObject fo, String resourceURI) {
            // fo and resourceURI are not used, so every call returns an equivalent new factory.
            Factory factory = new Factory();
            // Keys the factory to ConfigDataObject, the type that getWebModuleURI and getWebModule
            // cast the data object to.
            factory.keyClasses = new Class[] {ConfigDataObject.class};

            return factory;
        }
    }

}
