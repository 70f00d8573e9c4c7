package org.netbeans.modules.web.dd.editors;

import com.sun.forte4j.j2ee.lib.editors.BaseBeanDelegate;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.Filter;
import org.netbeans.modules.web.dd.model.FilterMapping;
import org.netbeans.modules.web.dd.model.WebApp;

/**
 * A row of the filter table: a filter and the filter mappings of the web application it belongs to.
 */
public class FilterWrapper implements BaseBeanDelegate {

    private Filter filter;
    /** The web application of a filter that is not in its graph yet; else the filter's root is taken. */
    WebApp webApp;

    public FilterWrapper(Filter filter) {
        this.filter = filter;
    }

    public Filter getFilter() {
        return filter;
    }

    public BaseBean getBaseBean() {
        return filter;
    }

    /** All filter mappings of the web application, whichever filter they name; none without one. */
    public FilterMapping[] getFilterMapping() {
        WebApp app = webApp;
        if (app == null && filter._getRoot() instanceof WebApp) {
            app = (WebApp) filter._getRoot();
        }
        return app == null ? new FilterMapping[0] : app.getFilterMapping();
    }
}
