/*
 * Exposes one initialisation parameter, meaning its name, value and description, through
 * InitParamData. Every read goes to the wrapped bean at call time, and listeners are registered on
 * that bean.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.InitParam;

/* Wrapper for the InitParam bean. */
public class InitParamImpl extends DDSupport implements WebStandardData.InitParamData {
    private InitParam bean;

    /**
     * The cast ties this wrapper to InitParam beans. FilterImpl builds such wrappers through the
     * factory.
     */
    public InitParamImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        this.bean = (InitParam) bean;
    }

    public String getDescription() {
        return bean.getDescription();
    }

    public String getParamName() {
        return bean.getParamName();
    }

    public String getParamValue() {
        return bean.getParamValue();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
