// Stand-in for the web data module's WebDataFactory: only the members this project calls.
package org.netbeans.modules.web.webdata;

import org.netbeans.modules.j2ee.server.ServerInstance;
import org.netbeans.modules.j2ee.server.datamodel.WebAppStandardData;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.openide.filesystems.FileObject;

/**
 * Hands out the standard data (the j2ee server API's view) of web modules, their deployment descriptors and
 * web applications; a module adds the implementation in use.
 */
public abstract class WebDataFactory {

    private static WebDataFactory factory;

    /** The implementation added last. */
    public static synchronized WebDataFactory getFactory() {
        return factory;
    }

    public static synchronized void addFactoryImpl(WebDataFactory impl) {
        factory = impl;
    }

    /** The web module whose document base is this folder. */
    public abstract WebModuleImpl findWebModule(FileObject documentBase);

    /** The deployment descriptor data of this web.xml. */
    public abstract WebDDDataImpl findWebDDData(FileObject webXml);

    /** The web application of this configuration file. */
    public abstract WebAppStandardData findWebApplication(FileObject configFO);

    /** The server instance the web module runs on. */
    public abstract ServerInstance findServerInstance(WebStandardData standardData);

    public abstract WebStandardData.ContextParamData getContextParamData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.ServletJspData getServletJspData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.IconData getIconData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.TagLibData getTagLibData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.ServletMappingData getServletMappingData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.MimeMappingData getMimeMappingData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.ErrorPageData getErrorPageData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.ResourceRefData getResourceRefData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.ResourceEnvRefData getResourceEnvRefData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.SecurityConstraintData getSecurityConstraintData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.WebResourceCollectionData getWebResourceCollectionData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.AuthConstraintData getAuthConstraintData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.UserDataConstraintData getUserDataConstraintData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.LoginConfigData getLoginConfigData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.SecurityRoleData getSecurityRoleData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.EnvironmentEntryData getEnvironmentEntryData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.EjbRefData getEjbRefData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.EjbLocalRefData getEjbLocalRefData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.InitParamData getInitParamData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.SecurityRoleRefData getSecurityRoleRefData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.RunAsData getRunAsData(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.ListenerData getListener(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.FilterData getFilter(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.FilterMappingData getFilterMapping(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.ResourceEnvRefData getResourceEnvRef(Object configNode, WebStandardData.WebModule webModule);

    public abstract WebStandardData.EjbLocalRefData getEjbLocalRef(Object configNode, WebStandardData.WebModule webModule);
}
