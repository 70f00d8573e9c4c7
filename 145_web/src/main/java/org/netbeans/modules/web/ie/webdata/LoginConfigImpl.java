/*
 * Exposes a login configuration through LoginConfigData. The authentication method and realm come
 * from the bean directly, while the form pages come from its nested form-login-config bean.
 * Listeners are registered on the outer bean.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.LoginConfig;

/* Wrapper for the LoginConfig bean. */
public class LoginConfigImpl extends DDSupport implements WebStandardData.LoginConfigData {
    private LoginConfig bean;

    public LoginConfigImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        this.bean = (LoginConfig) bean;
    }

    public String getAuthMethod() {
        return bean.getAuthMethod();
    }

    public String getRealmName() {
        return bean.getRealmName();
    }

    /**
     * When the nested form-login-config bean is absent, the result is null rather than a
     * NullPointerException. The nested bean is read twice on each call.
     */
    public String getFormLoginPage() {
        return bean.getFormLoginConfig() == null ? null : bean.getFormLoginConfig().getFormLoginPage();
    }

    /**
     * This follows the same null guard as getFormLoginPage.
     */
    public String getFormErrorPage() {
        return bean.getFormLoginConfig() == null ? null : bean.getFormLoginConfig().getFormErrorPage();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
