/*
 * An EjbRef bean is exposed through the server data-model interface. The getters forward to the
 * bean, including the home and remote names, and listener registration is delegated to the bean so
 * that its property events reach them.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.EjbRef;

/* Wrapper for the EjbRef bean. */
public class EjbRefImpl extends DDSupport implements WebStandardData.EjbRefData {
    /**
     * The wrapped remote-reference bean, assigned once in the constructor.
     */
    private EjbRef bean;

    public EjbRefImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        // The argument must be an EjbRef; any other type fails the cast with a ClassCastException.
        this.bean = (EjbRef) bean;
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
     * Returns the home interface name held by the bean.
     */
    public String getHome() {
        return bean.getHome();
    }

    public String getRemote() {
        return bean.getRemote();
    }

    public String getEjbLink() {
        return bean.getEjbLink();
    }

    /**
     * Registers the listener on the bean itself, so it receives that bean's change events.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
