// Stand-in for the plug-in runtime's Config: only the members this project calls.
package com.sun.deploy.config;

/** Facts about the running Java. */
public final class Config {

    private Config() {
    }

    /** True when the running Java is 1.6 or later. */
    public static boolean isJavaVersionAtLeast16() {
        String spec = System.getProperty("java.specification.version");
        String major = spec.startsWith("1.") ? spec.substring(2) : spec;
        return Integer.parseInt(major.split("\\.")[0]) >= 6;
    }
}
