/*
 * Exposes one security role reference from the deployment descriptor model through the
 * SecurityRoleRefData interface by forwarding each getter to a wrapped
 * StandardData.SecurityRoleRef bean. The owning web module goes to the DDSupport superclass, and
 * listener registration goes straight to the bean, so this class keeps no state of its own beyond
 * that bean.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.StandardData;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;

/* Implementation of SecurityRoleRefData interface.  Just a wrapper for 
 * the equivalent bean.
 */

public class SecurityRoleRefImpl extends DDSupport implements WebStandardData.SecurityRoleRefData {
    
    private StandardData.SecurityRoleRef bean;
    
    /**
     * The bean argument must be a StandardData.SecurityRoleRef, or the cast throws
     * ClassCastException here.
     */
    public SecurityRoleRefImpl(Object bean, WebStandardData.WebModule webModule) {
        super( webModule );
        this.bean = (StandardData.SecurityRoleRef)bean;
    }
    
    public String getDescription() {
        return bean.getDescription();
    }

    public String getRoleName() {
        return bean.getRoleName();
    }

    public String getRoleLink() {
        return bean.getRoleLink();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((StandardData)bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((StandardData)bean).removePropertyChangeListener(l);
    }
}
