/*
 * Exposes one resource environment reference through ResourceEnvRefData. Its name, type and
 * description are read from the wrapped bean at call time, and listener registration goes to that
 * bean.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.ResourceEnvRef;

/* Wrapper for the ResourceEnvRef bean. */
public class ResourceEnvRefImpl extends DDSupport implements WebStandardData.ResourceEnvRefData {
    private ResourceEnvRef bean;

    /**
     * Casting once here lets the getters use the typed bean. The web module is kept by the
     * superclass.
     */
    public ResourceEnvRefImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        this.bean = (ResourceEnvRef) bean;
    }

    public String getDescription() {
        return bean.getDescription();
    }

    public String getResourceEnvRefName() {
        return bean.getResourceEnvRefName();
    }

    public String getResourceEnvRefType() {
        return bean.getResourceEnvRefType();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
