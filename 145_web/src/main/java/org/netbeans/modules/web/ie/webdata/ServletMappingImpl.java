/*
 * Presents one servlet-mapping entry of web.xml as ServletMappingData, reading the servlet name
 * and URL pattern from the wrapped ServletMapping bean on each call, so values follow the bean's
 * current state. Listener registration is delegated to the bean, so property changes are reported
 * by the bean itself.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.ServletMapping;

/* Wrapper for the ServletMapping bean.
 */

public class ServletMappingImpl extends DDSupport implements WebStandardData.ServletMappingData {
    private ServletMapping bean;
    
    /**
     * The bean must be a ServletMapping, or the cast throws ClassCastException.
     */
    public ServletMappingImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        this.bean = (ServletMapping)bean;
    }

    public String getServletName() {
        return bean.getServletName();
    }

    public String getUrlPattern() {
        return bean.getUrlPattern();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean)bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean)bean).removePropertyChangeListener(l);
    }

}
