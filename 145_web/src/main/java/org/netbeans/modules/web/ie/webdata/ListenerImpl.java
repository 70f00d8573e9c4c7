/*
 * Exposes one listener declaration through ListenerData, giving only its class name.
 * Property-change listeners attach to the wrapped bean.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.Listener;

/* Wrapper for the Listener bean. */
public class ListenerImpl extends DDSupport implements WebStandardData.ListenerData {
    private Listener bean;

    /**
     * A bean of another type fails this cast with ClassCastException.
     */
    public ListenerImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        this.bean = (Listener) bean;
    }

    public String getListenerClass() {
        return bean.getListenerClass();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
