/*
 * Exposes one filter declaration through the FilterData interface. Plain values are read straight
 * from the bean. The icon and the init parameters are turned into data objects by the shared
 * WebDataFactory, and each is given this wrapper's web module. Listeners attach to the bean.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.Filter;
import org.netbeans.modules.web.dd.model.InitParam;
import org.netbeans.modules.web.webdata.WebDataFactory;

/* Wrapper for the Filter bean. */
public class FilterImpl extends DDSupport implements WebStandardData.FilterData {
    private Filter bean;

    public FilterImpl(Object bean, WebStandardData.WebModule webModule) {
        super(webModule);
        this.bean = (Filter) bean;
    }

    public String getFilterName() {
        return bean.getFilterName();
    }

    public String getFilterClass() {
        return bean.getFilterClass();
    }

    public String getDisplayName() {
        return bean.getDisplayName();
    }

    public String getDescription() {
        return bean.getDescription();
    }

    /**
     * getIcon() on the bean is read twice. The factory is consulted only when the first read is
     * non-null, and otherwise the result is null.
     */
    public WebStandardData.IconData getIcon() {
        return bean.getIcon() == null ? null : WebDataFactory.getFactory().getIconData(bean.getIcon(), getWebModule());
    }

    /**
     * A new array is built on each call, with one InitParamData per InitParam in the bean's order.
     * For example, two init-param beans give a two-element array, and none gives an empty array.
     */
    public WebStandardData.InitParamData[] getInitParams() {
        InitParam[] w = bean.getInitParam();
        WebStandardData.InitParamData[] data = new WebStandardData.InitParamData[w.length];
        for (int i = 0; i < w.length; i++) {
            data[i] = WebDataFactory.getFactory().getInitParamData(w[i], getWebModule());
        }
        return data;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        ((BaseBean) bean).removePropertyChangeListener(l);
    }
}
