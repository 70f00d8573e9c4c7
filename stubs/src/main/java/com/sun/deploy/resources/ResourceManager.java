// Stand-in for the plug-in runtime's ResourceManager: only the members this project calls.
package com.sun.deploy.resources;

import java.util.ResourceBundle;

/** The runtime's texts, read from Deployment.properties beside this class. */
public final class ResourceManager {

    private static final ResourceBundle BUNDLE =
            ResourceBundle.getBundle("com.sun.deploy.resources.Deployment");

    private ResourceManager() {
    }

    public static String getString(String key) {
        return BUNDLE.getString(key);
    }

    public static String getMessage(String key) {
        return getString(key);
    }
}
