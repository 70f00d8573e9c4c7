/*
 * An EjbLocalRef bean is exposed through the server data-model interface. Its six getters forward
 * one-to-one to the bean's getters, and listener registration is passed to the bean, so change
 * events come straight from the descriptor model.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.EjbLocalRef;

/* Wrapper for the EjbLocalRef bean. */
public class EjbLocalRefImpl extends DDSupport implements WebStandardData.EjbLocalRefData {
    /**
     * The wrapped local-reference bean, assigned once in the constructor.
     */
    private EjbLocalRef bean;

    public EjbLocalRefImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        // The caller must supply an EjbLocalRef; any other type raises a ClassCastException.
        this.bean = (EjbLocalRef) bean;
    }

    public String getDescription() {
        return bean.getDescription();
    }

    public String getEjbRefName() {
        return bean.getEjbRefName();
    }

    public String getEjbRefType() {
        return bean.getEjbRefType();
    }

    /**
     * Returns the local home name from the bean without changing it.
     */
    public String getLocalHome() {
        return bean.getLocalHome();
    }

    public String getLocal() {
        return bean.getLocal();
    }

    public String getEjbLink() {
        return bean.getEjbLink();
    }

    /**
     * Listeners are held by the bean, not by this wrapper.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
