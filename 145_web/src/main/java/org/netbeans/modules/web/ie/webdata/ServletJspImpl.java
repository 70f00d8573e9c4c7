/*
 * Adapts a web.xml Servlet bean to the ServletJspData interface. Plain values such as the names,
 * class, JSP file and load-on-startup are read straight from the bean on each call. Nested
 * elements such as the icon, init parameters, security role references and run-as are wrapped on
 * demand by the shared WebDataFactory, together with this object's web module. Nothing is cached,
 * so each call reflects the bean's current contents and returns fresh wrappers.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.Icon;
import org.netbeans.modules.web.dd.model.InitParam;
import org.netbeans.modules.web.dd.model.RunAs;
import org.netbeans.modules.web.dd.model.SecurityRoleRef;
import org.netbeans.modules.web.dd.model.Servlet;
import org.netbeans.modules.web.webdata.WebDataFactory;

public class ServletJspImpl extends DDSupport implements WebStandardData.ServletJspData {
    private Servlet bean;
    
    /**
     * The bean must be a Servlet, or the cast throws ClassCastException; the web module is kept by
     * the superclass and read back through getWebModule for the factory calls below.
     */
    public ServletJspImpl( Object bean, WebStandardData.WebModule webModule ) {
        super(webModule);
        this.bean = (Servlet) bean;
    }
   
    public String getJspFile() {
        return bean.getJspFile();
    }

    public String getServletName() {
        return bean.getServletName();
    }

    public String getDisplayName() {
        return bean.getDisplayName();
    }

    public String getDescription() {
        return bean.getDescription();
    }

    public String getServletClass() {
        return bean.getServletClass();
    }

    public Integer getLoadOnStartup() {
        return bean.getLoadOnStartup();
    }

    public WebStandardData.IconData getIcon() {
        Icon i = bean.getIcon();
        // An absent icon element yields null rather than an empty wrapper.
        return i != null?WebDataFactory.getFactory().getIconData(i,getWebModule()):null;
    }

    public WebStandardData.InitParamData[] getInitParams() {
        InitParam[] w = bean.getInitParam();
        // A null init-param array from the bean becomes an empty array, so callers can loop
        // without a null check.
        if (w == null) {
            return new InitParamImpl[0];
        }
        WebStandardData.InitParamData[] newW = new WebStandardData.InitParamData[w.length];
        // Wrappers keep the bean's order: element i of the result wraps init-param i, so two
        // init-param entries give a two-element array.
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getInitParamData(w[i], getWebModule());
        }
        return newW;
    }

    public WebStandardData.SecurityRoleRefData[] getSecurityRoleRefs() {
        SecurityRoleRef[] w = bean.getSecurityRoleRef();
        // Same empty-array rule as getInitParams when the servlet has no security-role-ref
        // entries.
        if (w == null) {
            return new SecurityRoleRefImpl[0];
        }
        WebStandardData.SecurityRoleRefData[] newW = new WebStandardData.SecurityRoleRefData[w.length];
        for (int i = 0; i < w.length; i++) {
            newW[i] = WebDataFactory.getFactory().getSecurityRoleRefData(w[i], getWebModule());
        }
        return newW;
    }

    public WebStandardData.RunAsData getRunAs() {
        RunAs r =bean.getRunAs(); 
        // Returns null when the servlet has no run-as element.
        return r != null?WebDataFactory.getFactory().getRunAsData(r,getWebModule()):null;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean)bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean)bean).removePropertyChangeListener(l);
    }
}
