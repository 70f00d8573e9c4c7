package org.netbeans.modules.web.dd.editors;

import com.sun.forte4j.j2ee.lib.editors.BaseBeanDelegate;

import java.util.ArrayList;
import java.util.List;

import org.netbeans.modules.web.dd.model.Servlet;
import org.netbeans.modules.web.dd.model.ServletMapping;

/**
 * What the servlet editor edits: the servlet elements of a web.xml split into servlets (with a
 * servlet class) and JSPs (with a JSP file), the servlet mappings, and an optional filter, a class
 * or JSP file; the selected servlets and JSPs are those whose class or file is the filter.
 */
public class ServletInfo {

    private String filter;
    private Servlet[] onlyServlets;
    private Servlet[] jsps;
    private Servlet[] selectedServlets;
    private Servlet[] selectedJsps;
    private ServletMapping[] mappings;

    public ServletInfo(Servlet[] servlets, ServletMapping[] mappings, String filter) {
        this.filter = filter;
        this.mappings = mappings;
        List s = new ArrayList(), j = new ArrayList(), ss = new ArrayList(), sj = new ArrayList();
        for (int i = 0; i < servlets.length; i++) {
            if (servlets[i].getJspFile() != null) {
                j.add(servlets[i]);
                if (servlets[i].getJspFile().equals(filter)) sj.add(servlets[i]);
            } else {
                s.add(servlets[i]);
                if (filter != null && filter.equals(servlets[i].getServletClass())) ss.add(servlets[i]);
            }
        }
        onlyServlets = (Servlet[]) s.toArray(new Servlet[0]);
        jsps = (Servlet[]) j.toArray(new Servlet[0]);
        selectedServlets = (Servlet[]) ss.toArray(new Servlet[0]);
        selectedJsps = (Servlet[]) sj.toArray(new Servlet[0]);
    }

    public String getFilter() {
        return filter;
    }

    public Servlet[] getOnlyServlets() {
        return onlyServlets;
    }

    public void setOnlyServlets(Servlet[] servlets) {
        onlyServlets = servlets;
    }

    public Servlet[] getJsps() {
        return jsps;
    }

    public void setJsps(Servlet[] jsps) {
        this.jsps = jsps;
    }

    public Servlet[] getSelectedServlets() {
        return selectedServlets;
    }

    public void setSelectedServlets(Servlet[] servlets) {
        selectedServlets = servlets;
    }

    public Servlet[] getSelectedJsps() {
        return selectedJsps;
    }

    public void setSelectedJsps(Servlet[] jsps) {
        selectedJsps = jsps;
    }

    public ServletMapping[] getMappings() {
        return mappings;
    }

    public void setMappings(ServletMapping[] mappings) {
        this.mappings = mappings;
    }

    /** The rows of the table: the selected servlets (or JSPs) under a filter, else all of them. */
    public BaseBeanDelegate[] baseBeanDelegatees(boolean isServlet) {
        Servlet[] list = isServlet ? (filter != null ? selectedServlets : onlyServlets)
                                   : (filter != null ? selectedJsps : jsps);
        BaseBeanDelegate[] rows = new BaseBeanDelegate[list.length];
        for (int i = 0; i < list.length; i++) {
            rows[i] = new DelegatingDDRef(list[i]);
        }
        return rows;
    }
}
