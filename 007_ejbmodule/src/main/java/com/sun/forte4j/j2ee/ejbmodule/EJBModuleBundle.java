package com.sun.forte4j.j2ee.ejbmodule;

import org.openide.util.NbBundle;

/**
 * The texts of the EJB module support, from this package's bundle.
 */
public class EJBModuleBundle {
    private EJBModuleBundle() {
    }

    public static String getString(String key) {
        return NbBundle.getMessage(EJBModuleBundle.class, key);
    }

    /** The text of the key with {0} replaced by arg. */
    public static String getString(String key, Object arg) {
        return NbBundle.getMessage(EJBModuleBundle.class, key, arg);
    }
}
