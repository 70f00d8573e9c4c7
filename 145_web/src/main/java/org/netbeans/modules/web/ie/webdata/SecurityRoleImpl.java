/*
 * Exposes one security role, its name and description, through SecurityRoleData. Values are read
 * from the bean on each call, and listeners attach to the bean.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.SecurityRole;

/* Wrapper for the SecurityRole bean. */
public class SecurityRoleImpl extends DDSupport implements WebStandardData.SecurityRoleData {
    private SecurityRole bean;

    /**
     * A bean that is not a SecurityRole fails this cast at construction.
     */
    public SecurityRoleImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        this.bean = (SecurityRole) bean;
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
