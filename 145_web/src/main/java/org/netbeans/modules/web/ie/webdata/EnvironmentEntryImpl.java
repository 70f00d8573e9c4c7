/*
 * Exposes one environment entry of the deployment-descriptor model through the
 * EnvironmentEntryData interface. Each getter reads the wrapped bean at call time and this class
 * keeps no values of its own. Listeners are registered on the bean itself, so they hear the bean's
 * own changes.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.EnvEntry;

/* Wrapper for the EnvEntry bean. */
public class EnvironmentEntryImpl extends DDSupport implements WebStandardData.EnvironmentEntryData {
    private EnvEntry bean;

    /**
     * The bean arrives as Object and is cast here, so anything other than an EnvEntry fails with
     * ClassCastException at construction rather than at the first getter. The web module goes to
     * the superclass.
     */
    public EnvironmentEntryImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        this.bean = (EnvEntry) bean;
    }

    public String getDescription() {
        return bean.getDescription();
    }

    public String getEnvEntryName() {
        return bean.getEnvEntryName();
    }

    public String getEnvEntryType() {
        return bean.getEnvEntryType();
    }

    public String getEnvEntryValue() {
        return bean.getEnvEntryValue();
    }

    /**
     * The bean is cast to the schema2beans BaseBean to reach its listener support.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
