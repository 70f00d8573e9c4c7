/*
 * Builds and caches the objects that model a web application's deployment data, extending the base
 * web data factory with variants that first ask the J2EE application a module belongs to. Server
 * and web-application lookups go from a file to its DataObject and its J2EEAppCookie, and fall
 * back to the superclass when that path yields nothing. Each per-element getter reads the
 * inherited webDataMap without locking and, on a miss, calls a synchronized create method that
 * checks the map again before it builds and stores a new instance, so each key keeps one cached
 * object. Web-application objects are cached separately in the inherited webAppMap, keyed by the
 * configuration FileObject.
 */
package org.netbeans.modules.web.ie.webdata;

import org.netbeans.modules.j2ee.impl.J2EEAppCookie;
import org.netbeans.modules.j2ee.impl.ServerExecSupport;
import org.netbeans.modules.j2ee.server.ServerInstance;
import org.netbeans.modules.j2ee.server.datamodel.WebAppStandardData;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.web.config.ConfigDataObject;
import org.netbeans.modules.web.webdata.WebApplicationImpl;
import org.netbeans.modules.web.webdata.WebDDDataImpl;
import org.netbeans.modules.web.webdata.WebDataFactoryImpl;
import org.netbeans.modules.web.webdata.WebModuleImpl;
import org.netbeans.modules.web.webdata.WebResourceExtImpl;
import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;

/**
 * Overrides the inherited factory methods so that descriptor elements are built as this package's
 * implementation classes. The caches, webDataMap and webAppMap, come from the superclass and are
 * shared with its code.
 */
public class WebDataFactoryIEImpl extends WebDataFactoryImpl {



    /**
     * Finds the server a web module targets. It goes from the module's file to the application
     * parameter file, then to that file's J2EEAppCookie. A non-null target server from the cookie
     * is returned. No module, no parameter file, no cookie, a null server or a failed DataObject
     * lookup all end in the superclass lookup.
     */
    public ServerInstance findServerInstance (WebStandardData standardData){
        // The parameter is already typed WebStandardData, so this test is false only when
        // standardData is null, and a null goes straight to the superclass.
        if( standardData instanceof WebStandardData ) {
            // The cast requires getWebModule() to return a WebModuleImpl or null; any other
            // WebModule type throws ClassCastException here instead of reaching the fallback. The
            // variable only needs getFileObject(), so the wider WebResourceExtImpl type is enough.
            WebResourceExtImpl wmi    = (WebModuleImpl)standardData.getWebModule();
            if( wmi != null) {
                // Maps the module's own file to the file of the application it belongs to. Null
                // means no such file, and the superclass decides.
                FileObject wa = ServerExecSupport.getWebAppParameter( wmi.getFileObject() );
                if( wa != null ) {
                    try {
                        DataObject aDO = DataObject.find( wa);
                        // Only a DataObject that carries a J2EEAppCookie can name a target server
                        // here; others fall through to the superclass.
                        J2EEAppCookie appCookie = aDO.getCookie(J2EEAppCookie.class);
                        if (appCookie != null) {
                            ServerInstance si = appCookie.getTargetServerInstance();
                            // A cookie with no target server yields null, which is handled like a
                            // missing cookie so the superclass still gets its turn.
                            if ((si != null))
                                return si;
                        }
                    }catch(DataObjectNotFoundException ex) {
                        // A missing DataObject is logged only at informational level, because the
                        // superclass lookup below still runs and may succeed.
                        TopManager.getDefault().getErrorManager().notify (ErrorManager.INFORMATIONAL, ex);
                    }
                }
            }
        }
        // Reached whenever the cookie path returned no server, null input included.
        return super.findServerInstance( standardData );
    }

    /**
     * Returns the cached descriptor object for a descriptor file, or creates a WebDDDataIEImpl on
     * first use. Lookup and put both run under this instance's lock, so two threads asking for the
     * same file get the same object.
     */
    protected synchronized WebDDDataImpl createWebDDData ( FileObject wddFO ){
        // webDataMap also holds the per-element objects keyed by descriptor nodes, so this cast
        // only holds if a FileObject key was only ever stored with a WebDDDataImpl value.
        WebDDDataImpl data = (WebDDDataImpl)webDataMap.get ( wddFO );
        if (data == null)
        {
            // The assignment compiles only because WebDDDataIEImpl is a WebDDDataImpl, so callers
            // of the inherited API get this package's variant without change.
            data = new WebDDDataIEImpl ( wddFO );
            webDataMap.put ( wddFO, data );
        }
        return data;
    }

    /** @return WebAppStandardData
     *          look for J2EEAppCookie , if there is one get the
     *          WebApp from it .
     */
    public WebAppStandardData findWebApplication(FileObject configFO) {
        // The superclass call sits inside this try as well, so an exception from finding the
        // DataObject, reading the cookie or the superclass lookup ends as a logged warning and a
        // null result.
        try{
            DataObject aDO=DataObject.find(configFO);
            J2EEAppCookie appCookie = aDO.getCookie(J2EEAppCookie.class);
            // Once the config file's DataObject has a J2EEAppCookie, its web app is returned as it
            // is, even when that is null. The superclass is asked only when there is no cookie.
            if (appCookie != null)
                return appCookie.getWebApp();
            return super.findWebApplication(configFO);
        }catch(Exception e){
           TopManager.getDefault().getErrorManager().notify(ErrorManager.WARNING,e);
        }
        // Reached only after an exception, so callers must expect null.
        return null;
    }

    /**
     * Returns the cached web-application object for a configuration file, or builds a
     * WebApplicationIEImpl for it. Only files whose DataObject is a ConfigDataObject get this
     * package's variant; other files go to the superclass. Synchronized, so lookup, creation and
     * put form one step for this factory.
     */
    protected synchronized WebAppStandardData createWebApplication ( FileObject configFO ){
        // Cached values are cast to WebApplicationImpl, so anything stored in webAppMap under a
        // config file must be of that type.
        WebApplicationImpl webApp = (WebApplicationImpl) webAppMap.get ( configFO );
        if (webApp == null)
        {
            try{
                DataObject      dob=DataObject.find(configFO);
                // Other files are delegated before anything is put into webAppMap here, so whether
                // they are cached depends only on the superclass.
                if(!(dob instanceof  ConfigDataObject))return super.createWebApplication( configFO );
                webApp = new WebApplicationIEImpl ( configFO );
                // Caching the instance means later calls for the same FileObject return it without
                // another DataObject.find.
                webAppMap.put ( configFO, webApp );
            }catch(Exception e){
               // Nothing is stored on failure, so the next call for the same file retries the
               // lookup from the start.
               TopManager.getDefault().getErrorManager().notify(ErrorManager.WARNING,e);
               return null;
            }
        }
        return webApp;
    }

    /**
     * Returns the context-parameter object for a descriptor node. The map is read without the
     * lock, so a cache hit costs no synchronization; a miss goes to the synchronized create
     * method.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ContextParamData getContextParamData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ContextParamData data = null;
        // webDataMap is shared by every element kind and by createWebDDData. A node already cached
        // as a different kind makes this cast throw ClassCastException, so each node must be
        // requested as one kind only.
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ContextParamData)webDataMap.get (configNode);
        if (data == null)
        {
            // Two threads can both miss here; the create method reads the map again under the
            // lock, so only the first one builds an instance.
            data = createContextParamData( configNode, webModule);
        }
        return data;
    }


    /**
     * Synchronized counterpart of getContextParamData that builds a ContextParamImpl. Example:
     * threads A and B both miss in the getter; A enters first, builds X and stores it; B then
     * enters, reads the map again, finds X and returns it, so both hold the same object.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ContextParamData createContextParamData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ContextParamData data = null;
        // This second read is what makes the race above harmless; without it a later thread would
        // replace the first thread's cached object with a new one.
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ContextParamData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new ContextParamImpl (configNode, webModule);
            // Only the module passed on the first call for a node reaches the constructor; later
            // calls with the same node and another module get the existing object, and their
            // module argument is ignored.
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Servlet or JSP element lookup with the same two steps: a cache read without the lock here,
     * then the locked check and creation in createServletJspData.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ServletJspData getServletJspData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ServletJspData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ServletJspData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createServletJspData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds a ServletJspImpl only when the node has no cached object. The stored object is the
     * one returned, so repeated calls for a node return the same instance.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ServletJspData createServletJspData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ServletJspData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ServletJspData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new ServletJspImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Icon data for a node. The result is never null: either the cached non-null value or a new
     * object from createIconData.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.IconData getIconData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.IconData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.IconData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createIconData( configNode, webModule);
        }
        return data;
    }


    /**
     * Locks on this factory instance, the same lock as every other create method here and
     * createWebDDData, so creations of different kinds also wait for one another.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.IconData createIconData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.IconData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.IconData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new IconImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Tag-library element lookup; a cache hit returns at once and a miss goes through
     * createTagLibData.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.TagLibData getTagLibData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.TagLibData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.TagLibData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createTagLibData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds a TagLibImpl for an unseen node. If the constructor throws, nothing is put, and the
     * next call tries again.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.TagLibData createTagLibData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.TagLibData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.TagLibData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new TagLibImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Servlet-mapping lookup. The cached value is cast to ServletMappingData, which also fails if
     * another kind was stored under the node.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ServletMappingData getServletMappingData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ServletMappingData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ServletMappingData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createServletMappingData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds a ServletMappingImpl. The method is protected and the getter calls it, so a subclass
     * that overrides it changes what getServletMappingData creates on a miss.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ServletMappingData createServletMappingData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ServletMappingData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ServletMappingData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new ServletMappingImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * MIME-mapping lookup; the webModule argument matters only when the node is not yet cached.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.MimeMappingData getMimeMappingData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.MimeMappingData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.MimeMappingData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createMimeMappingData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds and caches a MimeMappingImpl under the node, after a check under the lock that no
     * other thread got there first.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.MimeMappingData createMimeMappingData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.MimeMappingData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.MimeMappingData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new MimeMappingImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Error-page lookup; the result comes straight from the cache on a hit, without the lock.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ErrorPageData getErrorPageData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ErrorPageData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ErrorPageData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createErrorPageData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds an ErrorPageImpl for the node and stores it, so later getErrorPageData calls skip
     * this method.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ErrorPageData createErrorPageData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ErrorPageData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ErrorPageData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new ErrorPageImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Resource-reference lookup, cast to ResourceRefData.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceRefData getResourceRefData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceRefData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceRefData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createResourceRefData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds a ResourceRefImpl only after the locked check finds no object for the node.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceRefData createResourceRefData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceRefData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceRefData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new ResourceRefImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Resource-environment-reference lookup. getResourceEnvRef reads the same map and builds the
     * same ResourceEnvRefImpl, so both getters return one shared object for a node, whichever runs
     * first.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceEnvRefData getResourceEnvRefData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceEnvRefData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceEnvRefData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createResourceEnvRefData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds a ResourceEnvRefImpl; createResourceEnvRef does the same under the same lock, so the
     * two cannot both create one for the same node.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceEnvRefData createResourceEnvRefData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceEnvRefData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceEnvRefData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new ResourceEnvRefImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Security-constraint lookup for a node, using the shared cache.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityConstraintData getSecurityConstraintData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityConstraintData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityConstraintData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createSecurityConstraintData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds a SecurityConstraintImpl when nothing is cached for the node.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityConstraintData createSecurityConstraintData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityConstraintData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityConstraintData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new SecurityConstraintImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Web-resource-collection lookup; the returned object is the one cached for the node.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebResourceCollectionData getWebResourceCollectionData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebResourceCollectionData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebResourceCollectionData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createWebResourceCollectionData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds and stores a WebResourceCollectionImpl for an unseen node.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebResourceCollectionData createWebResourceCollectionData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebResourceCollectionData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebResourceCollectionData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new WebResourceCollectionImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Auth-constraint lookup, cast to AuthConstraintData.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.AuthConstraintData getAuthConstraintData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.AuthConstraintData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.AuthConstraintData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createAuthConstraintData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds an AuthConstraintImpl under this factory's lock after the second map read.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.AuthConstraintData createAuthConstraintData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.AuthConstraintData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.AuthConstraintData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new AuthConstraintImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * User-data-constraint lookup; a miss goes through the synchronized creator below.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.UserDataConstraintData getUserDataConstraintData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.UserDataConstraintData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.UserDataConstraintData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createUserDataConstraintData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds a UserDataConstraintImpl for the node and caches it.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.UserDataConstraintData createUserDataConstraintData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.UserDataConstraintData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.UserDataConstraintData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new UserDataConstraintImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Login-configuration lookup for a node, returned from the shared cache when present.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.LoginConfigData getLoginConfigData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.LoginConfigData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.LoginConfigData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createLoginConfigData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds a LoginConfigImpl only if the locked read still finds nothing.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.LoginConfigData createLoginConfigData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.LoginConfigData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.LoginConfigData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new LoginConfigImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Security-role lookup, cast to SecurityRoleData.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityRoleData getSecurityRoleData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityRoleData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityRoleData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createSecurityRoleData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds and caches a SecurityRoleImpl for an unseen node.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityRoleData createSecurityRoleData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityRoleData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityRoleData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new SecurityRoleImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Environment-entry lookup; it returns the cached object or the one createEnvironmentEntryData
     * stores.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EnvironmentEntryData getEnvironmentEntryData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EnvironmentEntryData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EnvironmentEntryData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createEnvironmentEntryData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds an EnvironmentEntryImpl after the check under the lock.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EnvironmentEntryData createEnvironmentEntryData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EnvironmentEntryData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EnvironmentEntryData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new EnvironmentEntryImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * EJB-reference lookup, cast to EjbRefData.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbRefData getEjbRefData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbRefData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbRefData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createEjbRefData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds and caches an EjbRefImpl for the node.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbRefData createEjbRefData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbRefData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbRefData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new EjbRefImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Local EJB-reference lookup. getEjbLocalRef uses the same map and builds the same
     * EjbLocalRefImpl, so both getters return one shared object for a node.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbLocalRefData getEjbLocalRefData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbLocalRefData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbLocalRefData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createEjbLocalRefData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds an EjbLocalRefImpl; createEjbLocalRef does the same under the same lock, so only one
     * instance per node is created.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbLocalRefData createEjbLocalRefData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbLocalRefData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbLocalRefData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new EjbLocalRefImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Init-parameter lookup for a node, cast to InitParamData.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.InitParamData getInitParamData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.InitParamData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.InitParamData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createInitParamData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds and caches an InitParamImpl once per node.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.InitParamData createInitParamData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.InitParamData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.InitParamData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new InitParamImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Security-role-reference lookup, cast to SecurityRoleRefData.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityRoleRefData getSecurityRoleRefData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityRoleRefData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityRoleRefData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createSecurityRoleRefData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds a SecurityRoleRefImpl after the second read finds no entry.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityRoleRefData createSecurityRoleRefData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityRoleRefData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.SecurityRoleRefData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new SecurityRoleRefImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Run-as lookup for a node from the shared cache.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.RunAsData getRunAsData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.RunAsData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.RunAsData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createRunAsData( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds and caches a RunAsImpl for an unseen node.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.RunAsData createRunAsData (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.RunAsData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.RunAsData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new RunAsImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Listener lookup; unlike most getters here its name has no Data suffix, yet it follows the
     * same cache-then-create path.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ListenerData getListener (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ListenerData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ListenerData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createListener( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds a ListenerImpl for the node and stores it in webDataMap.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ListenerData createListener (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ListenerData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ListenerData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new ListenerImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Filter lookup for a node, cast to FilterData.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.FilterData getFilter (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.FilterData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.FilterData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createFilter( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds and caches a FilterImpl after the locked check.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.FilterData createFilter (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.FilterData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.FilterData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new FilterImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Filter-mapping lookup; a miss goes through createFilterMapping.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.FilterMappingData getFilterMapping (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.FilterMappingData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.FilterMappingData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createFilterMapping( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds a FilterMappingImpl for the node and caches it.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.FilterMappingData createFilterMapping (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.FilterMappingData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.FilterMappingData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new FilterMappingImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Second entry point for resource-environment references. It shares its cache entries with
     * getResourceEnvRefData, so it may return an object that method created.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceEnvRefData getResourceEnvRef (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceEnvRefData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceEnvRefData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createResourceEnvRef( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds a ResourceEnvRefImpl only if neither creator has stored one for this node.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceEnvRefData createResourceEnvRef (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceEnvRefData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.ResourceEnvRefData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new ResourceEnvRefImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }

    /**
     * Second entry point for local EJB references; it returns whatever getEjbLocalRefData or this
     * method cached for the node.
     */
    public org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbLocalRefData getEjbLocalRef (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbLocalRefData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbLocalRefData)webDataMap.get (configNode);
        if (data == null)
        {
            data = createEjbLocalRef( configNode, webModule);
        }
        return data;
    }


    /**
     * Builds an EjbLocalRefImpl only if neither creator has stored one for this node yet.
     */
    protected synchronized org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbLocalRefData createEjbLocalRef (Object configNode, org.netbeans.modules.j2ee.server.datamodel.WebStandardData.WebModule webModule)
    {
        org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbLocalRefData data = null;
        data = (org.netbeans.modules.j2ee.server.datamodel.WebStandardData.EjbLocalRefData)webDataMap.get (configNode);
        if (data == null)
        {
            data = new EjbLocalRefImpl (configNode, webModule);
            webDataMap.put (configNode, data);
        }
        return data;
    }
}
