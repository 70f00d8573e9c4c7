/*
 * Exposes one web resource collection through WebResourceCollectionData. The name and description
 * are read from the bean, and the URL patterns and HTTP methods are returned as the bean's String
 * arrays. Listeners are registered on the bean.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.WebResourceCollection;

/* Wrapper for the WebResourceCollection bean. */
public class WebResourceCollectionImpl extends DDSupport implements WebStandardData.WebResourceCollectionData {
    private WebResourceCollection bean;

    public WebResourceCollectionImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        this.bean = (WebResourceCollection) bean;
    }

    public String getWebResourceName() {
        return bean.getWebResourceName();
    }

    public String getDescription() {
        return bean.getDescription();
    }

    /**
     * Unlike the array getters of the other wrappers, nothing is wrapped or copied here. The
     * bean's array is returned as it comes.
     */
    public String[] getUrlPatterns() {
        return bean.getUrlPattern();
    }

    /**
     * As with getUrlPatterns, the bean's array is handed over unchanged.
     */
    public String[] getHttpMethods() {
        return bean.getHttpMethod();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
