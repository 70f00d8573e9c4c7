/*
 * Supplies version strings under the keys full, jdk and release through the standard
 * ListResourceBundle lookup.
 */
package com.sun.tools.javac.resources;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the version strings
 */
public final class version extends ListResourceBundle {

    @Override
    protected final Object[][] getContents() {
        // Each row pairs a lookup key with its string value.
        return new Object[][] {
            {"full", "11.0.8+10"},
            {"jdk", "11.0.8"},
            {"release", "11.0.8"},
        };
    }
}
