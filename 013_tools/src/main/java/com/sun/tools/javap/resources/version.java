/*
 * Supplies version strings as a list resource bundle, each looked up by its key.
 */
package com.sun.tools.javap.resources;

public final class version extends java.util.ListResourceBundle {
    @Override
    protected final Object[][] getContents() {
        // Only the full entry carries a build suffix after the plus sign.
        return new Object[][] {
            { "full", "11.0.8+10" },
            { "jdk",  "11.0.8" },
            { "release", "11.0.8" }
        };
    }
}
