/*
 * Exposes an icon's small and large image values through the IconData interface. Each getter reads
 * the bean when it is called, and listener registration goes to the bean.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.Icon;

/* Wrapper for the Icon bean. */
public class IconImpl extends DDSupport implements WebStandardData.IconData {
    private Icon bean;

    /**
     * A bean that is not an Icon fails the cast here with ClassCastException.
     */
    public IconImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        this.bean = (Icon) bean;
    }

    public String getSmallIcon() {
        return bean.getSmallIcon();
    }

    public String getLargeIcon() {
        return bean.getLargeIcon();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
