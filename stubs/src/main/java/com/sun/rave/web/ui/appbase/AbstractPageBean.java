// Stand-in for the web-app builder's AbstractPageBean: only the members this project calls.
package com.sun.rave.web.ui.appbase;

/** The bean behind one page, with the request lifecycle callbacks the page overrides. */
public abstract class AbstractPageBean extends FacesBean {

    public void init() {
    }

    public void preprocess() {
    }

    public void prerender() {
    }

    public void destroy() {
    }
}
