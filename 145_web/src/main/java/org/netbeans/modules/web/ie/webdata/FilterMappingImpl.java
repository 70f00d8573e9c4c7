/*
 * Exposes one filter mapping through the FilterMappingData interface. It passes through the filter
 * name, URL pattern and servlet name as the bean holds them, and routes listeners to the bean.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.FilterMapping;

/* Wrapper for the FilterMapping bean. */
public class FilterMappingImpl extends DDSupport implements WebStandardData.FilterMappingData {
    private FilterMapping bean;

    /**
     * Casts the untyped bean once and hands the web module to the superclass.
     */
    public FilterMappingImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        this.bean = (FilterMapping) bean;
    }

    public String getFilterName() {
        return bean.getFilterName();
    }

    public String getUrlPattern() {
        return bean.getUrlPattern();
    }

    public String getServletName() {
        return bean.getServletName();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
