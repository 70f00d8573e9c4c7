// Stand-in for the web-app builder's page-bean framework (FacesBean): only the members this project calls.
package com.sun.rave.web.ui.appbase;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base of the page and application beans. Without a JSF container the managed beans live in one
 * scope here: a bean named N is an instance of the class N in the asking bean's package, made on
 * first use, and an application bean is initialized when it is made.
 */
public abstract class FacesBean {

    private static final Map<String, Object> BEANS = new HashMap<>();

    protected Object getBean(String name) {
        synchronized (BEANS) {
            Object bean = BEANS.get(name);
            if (bean == null) {
                String pkg = getClass().getPackage().getName();
                try {
                    bean = Class.forName(pkg + "." + name).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException ex) {
                    log("No managed bean " + name, ex);
                    return null;
                }
                BEANS.put(name, bean);
                if (bean instanceof AbstractApplicationBean) {
                    ((AbstractApplicationBean) bean).init();
                }
            }
            return bean;
        }
    }

    protected void log(String message, Throwable cause) {
        Logger.getLogger(getClass().getName()).log(Level.WARNING, message, cause);
    }
}
