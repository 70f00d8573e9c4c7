/*
 * A ContextParam bean is exposed through the server data-model interface. Each getter forwards to
 * the bean, and listeners are added to and removed from the wrapped bean, so its change events
 * reach them.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.ContextParam;

/* Wrapper for the ContextParam bean. */
public class ContextParamImpl extends DDSupport implements WebStandardData.ContextParamData {
    /**
     * The wrapped context-param bean, assigned once in the constructor.
     */
    private ContextParam bean;

    public ContextParamImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        // The argument must be a ContextParam; anything else fails the cast with a
        // ClassCastException.
        this.bean = (ContextParam) bean;
    }

    public String getParamName() {
        return bean.getParamName();
    }

    public String getParamValue() {
        return bean.getParamValue();
    }

    public String getDescription() {
        return bean.getDescription();
    }

    /**
     * The listener goes onto the bean itself, so removal must go through the same wrapper or bean.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
