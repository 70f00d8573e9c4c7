/*
 * Exposes one error-page entry through the ErrorPageData interface. Getters read the wrapped bean
 * on each call, and listeners are attached to that bean, not to this wrapper.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.ErrorPage;

/* Wrapper for the ErrorPage bean. */
public class ErrorPageImpl extends DDSupport implements WebStandardData.ErrorPageData {
    private ErrorPage bean;

    /**
     * The cast fixes the bean type once, so a wrong Object fails here with ClassCastException.
     */
    public ErrorPageImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        this.bean = (ErrorPage) bean;
    }

    /**
     * The bean's Integer is passed through without unboxing, so a null from the bean reaches the
     * caller as null.
     */
    public Integer getErrorCode() {
        return bean.getErrorCode();
    }

    public String getExceptionType() {
        return bean.getExceptionType();
    }

    public String getLocation() {
        return bean.getLocation();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
