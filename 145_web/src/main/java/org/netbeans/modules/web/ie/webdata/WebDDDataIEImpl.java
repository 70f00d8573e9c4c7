/*
 * Serves the standard web.xml data of a module from the WebApp root bean of its WebXMLDataObject.
 * The constructor looks up the data object for the given file and takes its root. Every getter
 * then reads that bean on demand and wraps each child element through WebDataFactory with this
 * object's web module, so results reflect the bean at call time and carry fresh wrappers. When the
 * root could not be loaded, each getter answers with an empty array, null or false and the
 * listener methods do nothing.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;
import java.io.IOException;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.WebXMLDataObject;
import org.netbeans.modules.web.dd.model.ContextParam;
import org.netbeans.modules.web.dd.model.EjbLocalRef;
import org.netbeans.modules.web.dd.model.EjbRef;
import org.netbeans.modules.web.dd.model.EnvEntry;
import org.netbeans.modules.web.dd.model.ErrorPage;
import org.netbeans.modules.web.dd.model.Filter;
import org.netbeans.modules.web.dd.model.FilterMapping;
import org.netbeans.modules.web.dd.model.Icon;
import org.netbeans.modules.web.dd.model.Listener;
import org.netbeans.modules.web.dd.model.LoginConfig;
import org.netbeans.modules.web.dd.model.MimeMapping;
import org.netbeans.modules.web.dd.model.ResourceEnvRef;
import org.netbeans.modules.web.dd.model.ResourceRef;
import org.netbeans.modules.web.dd.model.SecurityConstraint;
import org.netbeans.modules.web.dd.model.SecurityRole;
import org.netbeans.modules.web.dd.model.Servlet;
import org.netbeans.modules.web.dd.model.ServletMapping;
import org.netbeans.modules.web.dd.model.SessionConfig;
import org.netbeans.modules.web.dd.model.Taglib;
import org.netbeans.modules.web.dd.model.WebApp;
import org.netbeans.modules.web.dd.model.WelcomeFileList;
import org.netbeans.modules.web.webdata.WebDDDataImpl;
import org.netbeans.modules.web.webdata.WebDataFactory;
import org.netbeans.modules.web.webdata.WebResourceExtImpl;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;

/** Implementation of web.xml interface - 
 *  reads all settings from the webApp bean.
 */

public class WebDDDataIEImpl extends WebDDDataImpl {
    /**
     * Root bean of the descriptor; null when loading failed in the constructor, which is why every
     * method below tests it first.
     */
    WebApp webApp;

    public WebDDDataIEImpl(FileObject fo) {
        super(fo);
        try {
            // An IOException from finding the data object or reading its root is swallowed,
            // leaving webApp null; a data object of another type fails the cast with
            // ClassCastException, which propagates to the caller.
            webApp = ((WebXMLDataObject)DataObject.find(fo)).getRoot();
        } catch (IOException ex) {
        }
    }

    public WebStandardData.EjbRefData[] getEjbRefs() {
        // Two empty cases give the same result: no root bean, and a root whose bean returns a null
        // ejb-ref array. Otherwise element i wraps ejb-ref i, so three ejb-ref entries give a
        // three-element array in document order.
        if (webApp == null) return new WebStandardData.EjbRefData[0];
        EjbRef[] w = webApp.getEjbRef();
        if (w == null) {
            return new WebStandardData.EjbRefData[0];
        }
        WebStandardData.EjbRefData[] newW = new WebStandardData.EjbRefData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getEjbRefData(w[i], getWebModule());
        }
        return newW;
    }
    public WebStandardData.EnvironmentEntryData[] getEnvironmentEntries() {
        // Same null-root and null-array handling as getEjbRefs; each env-entry is wrapped by
        // getEnvironmentEntryData.
        if (webApp == null) return new WebStandardData.EnvironmentEntryData[0];
        EnvEntry[] w = webApp.getEnvEntry();
        if (w == null) {
            return new WebStandardData.EnvironmentEntryData[0];
        }
        WebStandardData.EnvironmentEntryData[] newW = new WebStandardData.EnvironmentEntryData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getEnvironmentEntryData(w[i], getWebModule());
        }
        return newW;
    }

    public WebStandardData.SecurityRoleData[] getSecurityRoles() {
        // Returns one SecurityRoleData per security-role element in order, or an empty array when
        // there is no root or no roles.
        if (webApp == null) return new WebStandardData.SecurityRoleData[0];
        SecurityRole[] w = webApp.getSecurityRole();
        if (w == null) {
            return new WebStandardData.SecurityRoleData[0];
        }
        WebStandardData.SecurityRoleData[] newW = new WebStandardData.SecurityRoleData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getSecurityRoleData(w[i], getWebModule());
        }
        return newW;
    }

    public WebStandardData.LoginConfigData getLoginConfig() {
        // Single-valued element: null both when the root is missing and when web.xml has no
        // login-config, so a null result does not tell the two apart.
        if (webApp == null) return null;
        LoginConfig w = webApp.getLoginConfig();
        return (w == null)?null:WebDataFactory.getFactory().getLoginConfigData(w, getWebModule());
    }

    public WebStandardData.SecurityConstraintData[] getSecurityConstraints() {
        // One wrapper per security-constraint element in document order; empty when the root or
        // the array is missing.
        if (webApp == null) return new WebStandardData.SecurityConstraintData[0];
        SecurityConstraint[] w = webApp.getSecurityConstraint();
        if (w == null){
            return new WebStandardData.SecurityConstraintData[0];
        }
        WebStandardData.SecurityConstraintData[] newW = new WebStandardData.SecurityConstraintData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getSecurityConstraintData(w[i], getWebModule());
        }
        return newW;
    }

    public WebStandardData.ResourceRefData[] getResourceRefs() {
        // One wrapper per resource-ref element, empty when the root or the array is missing.
        if (webApp == null) return new WebStandardData.ResourceRefData[0];
        ResourceRef[] w = webApp.getResourceRef();
        if (w == null) {
            return new WebStandardData.ResourceRefData[0];
        }
        WebStandardData.ResourceRefData[] newW = new WebStandardData.ResourceRefData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getResourceRefData(w[i], getWebModule());
        }
        return newW;
    }

    public WebStandardData.TagLibData[] getTagLibs() {
        // Each taglib element becomes a TagLibData wrapper via the factory; empty array on no root
        // or a null taglib array.
        if (webApp == null) return new WebStandardData.TagLibData[0];
        Taglib[] w = webApp.getTaglib();
        if (w == null) {
            return new WebStandardData.TagLibData[0];
        }
        WebStandardData.TagLibData[] newW = new WebStandardData.TagLibData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getTagLibData(w[i], getWebModule());
        } 
        return newW;
    }

    public WebStandardData.ErrorPageData[] getErrorPages() {
        // One wrapper per error-page element in order, empty when the root or the array is
        // missing.
        if (webApp == null) return new WebStandardData.ErrorPageData[0];
        ErrorPage[] w = webApp.getErrorPage();
        if (w == null) {
            return new WebStandardData.ErrorPageData[0];
        }
        WebStandardData.ErrorPageData[] newW = new WebStandardData.ErrorPageData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getErrorPageData(w[i], getWebModule());
        }
        return newW;
    }

    public String[] getWelcomeFileList() {
        // Unlike the other list getters this returns the bean's own welcome-file strings without
        // wrapping; a missing root, a missing welcome-file-list element, or a null string array
        // from it all yield an empty array.
        if (webApp == null) return new String[0];
        WelcomeFileList w = webApp.getWelcomeFileList();
        if (w == null) {
            return new String[0];
        }
        String[] newW = w.getWelcomeFile();
        return newW != null?newW:new String[0];
    }

    public WebStandardData.MimeMappingData[] getMimeMappings() {
        // One wrapper per mime-mapping element, empty when the root or the array is missing.
        if (webApp == null) return new WebStandardData.MimeMappingData[0];
        MimeMapping[] w = webApp.getMimeMapping();
        if (w == null) {
            return new WebStandardData.MimeMappingData[0];
        }
        WebStandardData.MimeMappingData[] newW = new WebStandardData.MimeMappingData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getMimeMappingData(w[i], getWebModule());
        }
        return newW;
    }

    public Integer getSessionTimeout() {
        // The bean's Integer is returned as is; null when there is no root or no session-config
        // element.
        if (webApp == null) return null;
        SessionConfig s = webApp.getSessionConfig();
        return (s == null)?null:s.getSessionTimeout();
    }

    public WebStandardData.ServletMappingData[] getServletMappings() {
        // One wrapper per servlet-mapping element in document order, empty when the root or the
        // array is missing.
        if (webApp == null) return new WebStandardData.ServletMappingData[0];
        ServletMapping[] w = webApp.getServletMapping();
        if (w == null) {
            return new WebStandardData.ServletMappingData[0];
        }
        WebStandardData.ServletMappingData[] newW = new WebStandardData.ServletMappingData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getServletMappingData(w[i], getWebModule());
        }
        return newW;
    }

    public WebStandardData.ContextParamData[] getContextParams() {
        // One wrapper per context-param element, empty when the root or the array is missing.
        if (webApp == null) return new WebStandardData.ContextParamData[0];
        ContextParam[] w = webApp.getContextParam();
        if (w == null) {
            return new WebStandardData.ContextParamData[0];
        }
        WebStandardData.ContextParamData[] newW = new WebStandardData.ContextParamData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getContextParamData(w[i], getWebModule());
        }
        return newW;
    }

    public boolean getDistributable() {
        // A missing root reports false, the same value a root without the distributable flag would
        // give.
        if (webApp == null) return false;
        return webApp.isDistributable();
    }
   
    public String getDescription() {
        // Read straight from the root bean; null when there is no root.
        if (webApp == null) return null;
        return webApp.getDescription();
    }

    public String getDisplayName() {
        // Read straight from the root bean; null when there is no root.
        if (webApp == null) return null;
        return webApp.getDisplayName();
    }

    public WebStandardData.IconData getIcon() {
        // Both a missing root and a missing icon element give null; only an existing icon is
        // wrapped.
        if (webApp == null) return null;
        Icon w = webApp.getIcon();
        if (w == null) return null;
        return WebDataFactory.getFactory().getIconData(w, getWebModule());
    }

    public WebStandardData.ServletJspData[] getServletsJsps() {
        // Each servlet element, whether it names a servlet class or a JSP file, becomes one
        // ServletJspData wrapper, in document order.
        if (webApp == null) return new WebStandardData.ServletJspData[0];
        Servlet[] w = webApp.getServlet();
        if (w== null) {
            return new WebStandardData.ServletJspData[0];
        }
        WebStandardData.ServletJspData[] newW = new WebStandardData.ServletJspData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getServletJspData(w[i], getWebModule());
        }
        return newW;
    }

    public WebStandardData.ListenerData[] getListeners() {
        // The factory methods used here and in the next four getters lack the Data suffix, but the
        // loops follow the same pattern: empty on a missing root or null array, otherwise one
        // wrapper per element in order.
        if (webApp == null) return new WebStandardData.ListenerData[0];
        Listener[] w = webApp.getListener();
        if (w == null) {
            return new WebStandardData.ListenerData[0];
        }
        WebStandardData.ListenerData[] newW = new WebStandardData.ListenerData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getListener(w[i], getWebModule());
        }
        return newW;
    }

    public WebStandardData.FilterData[] getFilters() {
        // One FilterData per filter element via getFilter.
        if (webApp == null) return new WebStandardData.FilterData[0];
        Filter[] w = webApp.getFilter();
        if (w == null) {
            return new WebStandardData.FilterData[0];
        }
        WebStandardData.FilterData[] newW = new WebStandardData.FilterData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getFilter(w[i], getWebModule());
        }
        return newW;
    }
    public WebStandardData.FilterMappingData[] getFilterMappings() {
        // One FilterMappingData per filter-mapping element via getFilterMapping.
        if (webApp == null) return new WebStandardData.FilterMappingData[0];
        FilterMapping[] w = webApp.getFilterMapping();
        if (w == null) {
            return new WebStandardData.FilterMappingData[0];
        }
        WebStandardData.FilterMappingData[] newW = new WebStandardData.FilterMappingData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getFilterMapping(w[i], getWebModule());
        }
        return newW;
    }

    public WebStandardData.ResourceEnvRefData[] getResourceEnvRefs() {
        // One ResourceEnvRefData per resource-env-ref element via getResourceEnvRef.
        if (webApp == null) return new WebStandardData.ResourceEnvRefData[0];
        ResourceEnvRef[] w = webApp.getResourceEnvRef();
        if (w == null) {
            return new WebStandardData.ResourceEnvRefData[0];
        }
        WebStandardData.ResourceEnvRefData[] newW = new WebStandardData.ResourceEnvRefData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getResourceEnvRef(w[i], getWebModule());
        }
        return newW;
    }

    public WebStandardData.EjbLocalRefData[] getEjbLocalRefs() {
        // One EjbLocalRefData per ejb-local-ref element via getEjbLocalRef.
        if (webApp == null) return new WebStandardData.EjbLocalRefData[0];
        EjbLocalRef[] w = webApp.getEjbLocalRef();
        if (w == null) {
            return new WebStandardData.EjbLocalRefData[0];
        }
        WebStandardData.EjbLocalRefData[] newW = new WebStandardData.EjbLocalRefData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getEjbLocalRef(w[i], getWebModule());
        }
        return newW;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        // Listeners go onto the root bean itself; with no root the call is silently ignored, so a
        // listener added then never receives events.
        if (webApp != null) ((BaseBean)webApp).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        // With no root there is nothing to remove from, so the call does nothing.
        if (webApp != null) ((BaseBean)webApp).removePropertyChangeListener(l);
    }
}
