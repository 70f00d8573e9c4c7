/*
 * Exposes one security constraint through SecurityConstraintData. Its nested parts, the web
 * resource collections, the auth constraint and the user-data constraint, are each turned into
 * data objects by the shared WebDataFactory with this wrapper's web module. This class therefore
 * builds a tree of wrappers on demand rather than holding one. Listeners are registered on the
 * constraint bean only.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.SecurityConstraint;
import org.netbeans.modules.web.dd.model.WebResourceCollection;
import org.netbeans.modules.web.webdata.WebDataFactory;

/* Wrapper for the SecurityConstraint bean. */
public class SecurityConstraintImpl extends DDSupport implements WebStandardData.SecurityConstraintData {
    private SecurityConstraint bean;

    public SecurityConstraintImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        this.bean = (SecurityConstraint) bean;
    }

    /**
     * A new array is built on each call, with one wrapper per collection bean in the bean's order.
     * For example, three collections give three elements, and none gives an empty array.
     */
    public WebStandardData.WebResourceCollectionData[] getWebResourceCollections() {
        WebResourceCollection[] w = bean.getWebResourceCollection();
        WebStandardData.WebResourceCollectionData[] data = new WebStandardData.WebResourceCollectionData[w.length];
        for (int i = 0; i < w.length; i++) {
            data[i] = WebDataFactory.getFactory().getWebResourceCollectionData(w[i], getWebModule());
        }
        return data;
    }

    /**
     * Null when the constraint has no auth constraint; otherwise the factory wraps it. The bean
     * getter is read twice.
     */
    public WebStandardData.AuthConstraintData getAuthConstraint() {
        return bean.getAuthConstraint() == null ? null : WebDataFactory.getFactory().getAuthConstraintData(bean.getAuthConstraint(), getWebModule());
    }

    /**
     * Follows the same pattern: an absent user-data constraint yields null and is never handed to
     * the factory.
     */
    public WebStandardData.UserDataConstraintData getUserDataConstraint() {
        return bean.getUserDataConstraint() == null ? null : WebDataFactory.getFactory().getUserDataConstraintData(bean.getUserDataConstraint(), getWebModule());
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
