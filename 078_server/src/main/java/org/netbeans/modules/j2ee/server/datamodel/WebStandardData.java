/*
 * Models a web module for server providers. WebModule is the root: it exposes its document base,
 * its JSPs, servlets and jars, a lookup of resources by URI, per-Server archive resources and the
 * parsed descriptor through WebDDData. Most other interfaces are read-only views of descriptor
 * sections, such as servlet and filter definitions, mappings, security constraints and references.
 * Items that extend WebResource also give a resource URI and per-Server custom data. Change
 * listeners register on the module, and customDataModified signals edits to custom data.
 */
package org.netbeans.modules.j2ee.server.datamodel;

import java.io.File;

import org.netbeans.modules.j2ee.server.CustomData;
import org.netbeans.modules.j2ee.server.Server;

public interface WebStandardData extends StandardData {
    /**
     * Declared on the root type, so every element of the web model, including WebModule itself,
     * answers getWebModule.
     */
    WebModule getWebModule();

    interface WebModule extends WebResource {
        /**
         * The archive resource depends on both the target Server and the enclosing application, so
         * one module can be packaged differently for each server and each application.
         */
        FileArchiveResource getResource(Server server, J2eeAppStandardData data);
        File getDocumentBase();
        
        void addWebChangeListener(WebChangeListener l);
        void removeWebChangeListener(WebChangeListener l);
        void customDataModified();

        /**
         * Looks up a single resource by its URI, while getJsps, getServlets and getJars list
         * resources by kind.
         */
        WebResource findResource(String resourceURI); 
        WebJsp[] getJsps();
        WebServlet[] getServlets();
        WebJar[] getJars(); // for list of tag libs

        WebDDData getDD();
        
    }

    /**
     * Base for items that can hold per-Server custom data. WebServlet does not extend it, so a
     * servlet has no getCustomData or getResourceURI of its own here.
     */
    interface WebResource extends WebStandardData {
        CustomData getCustomData(Server server);
        String getResourceURI();
    }

/* Resources */
    interface WebJsp extends WebResource {
        /**
         * The descriptor entries for a JSP come back as ServletJspData, the same type that
         * servlets use.
         */
        ServletJspData[] getJspDD();
    }

    /** (Resource)Collection data (webresources, webresourcecollections)
        Data that is mostly redundant in the {Servlet,Jsp}Data.  We don't
        make any assumptions that they don't actually contain the same type of data.
        We just report what's there. */

    interface WebServlet extends WebStandardData {
        String getClassName();
        ServletJspData[] getServletDD();
    }

    interface WebJar extends WebResource {
        /**
         * The jar's descriptor entries come back as TagLibData, and isTagLibrary is a separate
         * flag.
         */
        String getJarName();
        boolean isTagLibrary();
        TagLibData[] getTaglibDD();
    }

/* Bean Data */


    interface EnvironmentEntryData extends StandardData.EnvEntry, WebStandardData {}

    /**
     * This and the three declarations around it join a shared StandardData reference type with the
     * web model, so they inherit its getters and also gain getWebModule.
     */
    interface EjbRefData extends StandardData.EjbRef, WebStandardData {}

    interface ResourceRefData extends StandardData.ResourceRef, WebStandardData {}

    interface SecurityRoleRefData extends StandardData.SecurityRoleRef, WebStandardData {}

    interface InitParamData extends WebStandardData {
        String getDescription();
        String getParamName();
        String getParamValue();
    }

    /** Represents a data item from both ServletData and JspData */
    interface ServletJspData extends WebStandardData {
        String getJspFile();
        String getServletName();
        String getDisplayName();
        String getDescription();
        String getServletClass();
        /**
         * A boxed Integer, so implementations can return null, which an int cannot express.
         */
        Integer getLoadOnStartup();
        IconData getIcon();
        InitParamData[] getInitParams();
        SecurityRoleRefData[] getSecurityRoleRefs();
    }

    interface IconData extends WebStandardData {
        String getSmallIcon();
        String getLargeIcon();
    }

    interface TagLibData extends WebStandardData {
        String getTaglibURI();
        String getTaglibLocation();
    }

    /**
     * Each mapping pairs one servlet name with one URL pattern.
     */
    interface ServletMappingData extends WebStandardData {
        String getServletName();
        String getUrlPattern();
    }

    interface MimeMappingData extends WebStandardData {
        String getExtension();
        String getMimeType();
    }

    interface ErrorPageData extends WebStandardData {
        /**
         * A boxed Integer, so the code can be null; getExceptionType is a separate field of the
         * same entry.
         */
        Integer getErrorCode();
        String getExceptionType();
        String getLocation();
    }

    interface ContextParamData extends WebStandardData {
        String getParamName();
        String getParamValue();
        String getDescription();
    }

    interface SecurityRoleData extends WebStandardData {
        String getDescription();
        String getRoleName();
    }

    interface LoginConfigData extends WebStandardData {
        String getAuthMethod();
        String getRealmName();
        String getFormLoginPage();
        String getFormErrorPage();
    }

    interface UserDataConstraintData extends WebStandardData {
        String getDescription();
        String getTransportGuarantee();
    }

    interface AuthConstraintData extends WebStandardData {
        String getDescription();
        String[] getRoleNames();
    }

    interface WebResourceCollectionData extends WebStandardData {
        String getWebResourceName();
        String getDescription();
        String[] getUrlPatterns();
        String[] getHttpMethods();
    }

    /**
     * Combines any number of resource collections with one auth constraint and one user-data
     * constraint.
     */
    interface SecurityConstraintData extends WebStandardData {
        WebResourceCollectionData[] getWebResourceCollections();
        AuthConstraintData getAuthConstraint();
        UserDataConstraintData getUserDataConstraint();
    }


    /** This is the data object that wraps the web.xml */
    interface FilterData extends WebStandardData {
        String getFilterName();
        String getFilterClass();
        String getDisplayName();
        String getDescription();
        IconData getIcon();
        InitParamData[] getInitParams();
    }

    /**
     * Names the filter and gives both a URL pattern and a servlet name field for the mapping.
     */
    interface FilterMappingData extends WebStandardData {
        String getFilterName();
        String getUrlPattern();
        String getServletName();
    }

    interface ListenerData extends WebStandardData {
        String getListenerClass();
    }

    interface RunAsData extends WebStandardData {
        String getDescription();
        String getRoleName();
    }

    /**
     * Unlike EjbRefData, this does not build on StandardData.EjbRef; it carries local-home and
     * local interface names instead of home and remote.
     */
    interface EjbLocalRefData extends WebStandardData {
        String getDescription();
        String getEjbRefName();
        String getEjbRefType();
        String getLocalHome();
        String getLocal();
        String getEjbLink();
    }

    interface ResourceEnvRefData extends WebStandardData {
        String getDescription();
        String getResourceEnvRefName();
        String getResourceEnvRefType();
    }

    /**
     * Reads the sections of the deployment descriptor. Because it is itself a WebResource, the
     * descriptor also has a URI and per-Server custom data.
     */
    interface WebDDData extends WebResource {
        ServletJspData[] getServletsJsps();
        IconData getIcon();
        String getDisplayName();
        String getDescription();
        /**
         * A plain boolean, unlike the Integer getters here, so it has no null state.
         */
        boolean getDistributable();
        ContextParamData[] getContextParams();
        WebStandardData.ServletMappingData[] getServletMappings();

        /**
         * A boxed Integer, so null is possible where an int could not be null.
         */
        Integer getSessionTimeout();

        MimeMappingData[] getMimeMappings();
        String[] getWelcomeFileList();
        ErrorPageData[] getErrorPages();
        TagLibData[] getTagLibs();
        ResourceRefData[] getResourceRefs();
        SecurityConstraintData[] getSecurityConstraints();

        LoginConfigData getLoginConfig();
        SecurityRoleData[] getSecurityRoles();
        EnvironmentEntryData[] getEnvironmentEntries();
        EjbRefData[] getEjbRefs();
    }

}
