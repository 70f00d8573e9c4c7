// Stand-in for the web-app builder's AbstractApplicationBean: only the members this project calls.
package com.sun.rave.web.ui.appbase;

import java.nio.charset.Charset;

/** Data shared by all users of the application; init runs when the bean is made. */
public abstract class AbstractApplicationBean extends FacesBean {

    public void init() {
    }

    /** The character encoding of the default locale, for responses and posted forms. */
    public String getLocaleCharacterEncoding() {
        return Charset.defaultCharset().name();
    }
}
