/*
 * Exposes one MIME mapping, an extension and its MIME type, through MimeMappingData. Values are
 * read from the bean on each call, and listeners attach to the bean.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.MimeMapping;

/* Wrapper for the MimeMapping bean. */
public class MimeMappingImpl extends DDSupport implements WebStandardData.MimeMappingData {
    private MimeMapping bean;

    /**
     * The untyped bean is cast here, so a wrong type fails at construction.
     */
    public MimeMappingImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        this.bean = (MimeMapping) bean;
    }

    public String getExtension() {
        return bean.getExtension();
    }

    public String getMimeType() {
        return bean.getMimeType();
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
