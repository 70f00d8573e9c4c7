// Stand-in for the LISA product's ModuleModule: only the members this project calls (its resources).
package com.obvelor.lisa.app.module;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/** The product's module: its texts, read from com/obvelor/lisa/app/module/resources.properties. */
public final class ModuleModule {

    public static final Resources resources = new Resources("com.obvelor.lisa.app.module.resources");

    private ModuleModule() {
    }

    /** Texts by key; "{0}" and so on in a text take the arguments given. */
    public static final class Resources {

        private final String bundleName;

        Resources(String bundleName) {
            this.bundleName = bundleName;
        }

        /** The text of the key, formatted with the arguments; a missing key throws MissingResourceException. */
        public String get(String key, Object... args) {
            String text = ResourceBundle.getBundle(bundleName).getString(key);
            return args.length == 0 ? text : MessageFormat.format(text, args);
        }
    }
}
