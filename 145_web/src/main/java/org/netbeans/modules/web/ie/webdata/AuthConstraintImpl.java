/*
 * An AuthConstraint bean is exposed through the server data-model interface. Reads are forwarded
 * to the bean, and property-change listeners are registered on the bean itself, so listeners see
 * its events directly.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.AuthConstraint;

/* Wrapper for the AuthConstraint bean. */
public class AuthConstraintImpl extends DDSupport implements WebStandardData.AuthConstraintData {
    /**
     * The wrapped descriptor bean; it is set once in the constructor.
     */
    private AuthConstraint bean;

    public AuthConstraintImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        // The caller must pass an AuthConstraint; any other type fails here with a
        // ClassCastException.
        this.bean = (AuthConstraint) bean;
    }

    public String getDescription() {
        return bean.getDescription();
    }

    /**
     * Returns the bean's role-name array unchanged.
     */
    public String[] getRoleNames() {
        return bean.getRoleName();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
