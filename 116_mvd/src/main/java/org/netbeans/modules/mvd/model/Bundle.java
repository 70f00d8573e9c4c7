/*
 * Gives static access to this package's localized messages; the private constructor keeps the
 * class from being instantiated.
 */
package org.netbeans.modules.mvd.model;

import org.openide.util.NbBundle;

/**
 * Messages of this package's Bundle.properties.
 */
public class Bundle {

    private Bundle() {
    }

    public static String getMessage(String key) {
        return NbBundle.getMessage(Bundle.class, key);
    }
}
