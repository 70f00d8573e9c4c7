// Stand-in for the IDE platform's NbBundle: only the members this project calls.
package org.openide.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/** Reads the Bundle.properties beside a class and formats its messages. */
public class NbBundle {

    private NbBundle() {
    }

    public static ResourceBundle getBundle(Class<?> clazz) {
        String name = clazz.getName();
        int dot = name.lastIndexOf('.');
        String bundle = (dot < 0 ? "" : name.substring(0, dot + 1)) + "Bundle";
        return getBundle(bundle, Locale.getDefault(), loaderOf(clazz));
    }

    public static ResourceBundle getBundle(String baseName) {
        return getBundle(baseName, Locale.getDefault(), NbBundle.class.getClassLoader());
    }

    public static ResourceBundle getBundle(String baseName, Locale locale, ClassLoader loader) {
        return ResourceBundle.getBundle(baseName, locale, loader);
    }

    public static String getMessage(Class<?> clazz, String key) {
        return getBundle(clazz).getString(key);
    }

    public static String getMessage(Class<?> clazz, String key, Object... params) {
        return MessageFormat.format(getMessage(clazz, key), params);
    }

    /** The branding of the build (the "branding" system property), or null. */
    public static String getBranding() {
        return System.getProperty("branding");
    }

    /**
     * The URL of a localized resource: name is dotted ("org.foo.templates"), ext its extension; the
     * file for the current locale (name_ll_CC.ext, name_ll.ext) is taken before name.ext.
     */
    public static java.net.URL getLocalizedFile(String name, String ext) throws java.util.MissingResourceException {
        String base = name.replace('.', '/');
        Locale locale = Locale.getDefault();
        String[] suffixes = {"_" + locale.getLanguage() + "_" + locale.getCountry(), "_" + locale.getLanguage(), ""};
        ClassLoader loader = loaderOf(NbBundle.class);
        for (String suffix : suffixes) {
            java.net.URL url = loader.getResource(base + suffix + (ext == null ? "" : "." + ext));
            if (url != null) {
                return url;
            }
        }
        throw new java.util.MissingResourceException("No such file " + base + "." + ext, name, null);
    }

    private static ClassLoader loaderOf(Class<?> clazz) {
        ClassLoader loader = clazz.getClassLoader();
        return loader != null ? loader : ClassLoader.getSystemClassLoader();
    }
}
