/*
 * Exposes one resource reference through ResourceRefData. Its name, type, auth value and
 * description are read from the wrapped bean on each call, and listeners are registered on the
 * bean.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.ResourceRef;

/* Wrapper for the ResourceRef bean. */
public class ResourceRefImpl extends DDSupport implements WebStandardData.ResourceRefData {
    private ResourceRef bean;

    /**
     * A bean that is not a ResourceRef fails this cast with ClassCastException.
     */
    public ResourceRefImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        this.bean = (ResourceRef) bean;
    }

    public String getDescription() {
        return bean.getDescription();
    }

    public String getResRefName() {
        return bean.getResRefName();
    }

    public String getResType() {
        return bean.getResType();
    }

    public String getResAuth() {
        return bean.getResAuth();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
