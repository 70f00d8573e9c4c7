/*
 * Supplies version strings as a list resource bundle, looked up by key.
 */
package com.sun.tools.jdeps.resources;

public final class version extends java.util.ListResourceBundle {
    @Override
    protected final Object[][] getContents() {
        // The jdk and release entries match; full adds the build suffix after the plus sign.
        return new Object[][] {
            { "full", "11.0.8+10" },
            { "jdk",  "11.0.8" },
            { "release", "11.0.8" }
        };
    }
}
