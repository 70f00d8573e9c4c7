package org.netbeans.modules.componentinstaller.utils;

import org.openide.util.NbBundle;

/**
 * Texts from the Bundle.properties beside a class.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * Without arguments the text is returned as written, so its {0} placeholders stay for a later
     * {@link StringUtils#format}.
     */
    public static String getString(Class clazz, String key, Object... arguments) {
        if (arguments.length == 0) {
            return NbBundle.getMessage(clazz, key);
        }
        return NbBundle.getMessage(clazz, key, arguments);
    }
}
