/*
 * Exposes a run-as element, a role name and description, through RunAsData. Each getter reads the
 * bean at call time, and listeners go to the bean.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.RunAs;

/* Wrapper for the RunAs bean. */
public class RunAsImpl extends DDSupport implements WebStandardData.RunAsData {
    private RunAs bean;

    /**
     * The cast here fixes the bean type for the getters.
     */
    public RunAsImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        this.bean = (RunAs) bean;
    }

    public String getDescription() {
        return bean.getDescription();
    }

    public String getRoleName() {
        return bean.getRoleName();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
