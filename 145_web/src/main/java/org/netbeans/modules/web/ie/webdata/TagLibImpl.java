/*
 * Wraps a web.xml Taglib bean as TagLibData: the URI and location getters read the bean directly
 * and listeners are attached to the bean, so the wrapper holds no state besides the bean and the
 * web module kept by its superclass.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.Taglib;

public class TagLibImpl extends DDSupport implements WebStandardData.TagLibData {
    private Taglib bean;
    
    /**
     * The bean must be a Taglib, or the cast throws ClassCastException.
     */
    public TagLibImpl( Object bean, WebStandardData.WebModule webModule ) {
        super(webModule);
        this.bean= (Taglib)bean;
    }

    public String getTaglibURI() {
        return bean.getTaglibUri();
    }

    public String getTaglibLocation() {
        return bean.getTaglibLocation();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean)bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean)bean).removePropertyChangeListener(l);
    }
}
