/*
 * Wraps a web.xml UserDataConstraint bean as UserDataConstraintData, forwarding the description
 * and transport guarantee getters to the bean on every call.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.UserDataConstraint;

public class UserDataConstraintImpl extends DDSupport implements WebStandardData.UserDataConstraintData {
    private UserDataConstraint bean;
    
    /**
     * The bean must be a UserDataConstraint, or the cast throws ClassCastException; the listener
     * methods below also cast it to BaseBean and attach listeners there, so this wrapper keeps no
     * listener list.
     */
    public UserDataConstraintImpl( Object bean, WebStandardData.WebModule webModule ) {
        super(webModule);
        this.bean= (UserDataConstraint)bean;
    }

    public String getDescription() { 
        return bean.getDescription();
    }

    public String getTransportGuarantee() {
        return bean.getTransportGuarantee();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean)bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean)bean).removePropertyChangeListener(l);
    }
}
