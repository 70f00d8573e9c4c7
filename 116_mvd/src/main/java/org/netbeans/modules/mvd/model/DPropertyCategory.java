/*
 * Turns a category name into a value object whose saved text is the name itself. Two categories
 * are equal when their names are equal, even if they were made separately.
 */
package org.netbeans.modules.mvd.model;

/**
 * The group of a property sheet a property prefers to be shown in.
 */
public final class DPropertyCategory {

    private final String name;

    public DPropertyCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * A null name gives null instead of a category, so a missing category stays missing when it is
     * read back.
     */
    public static DPropertyCategory createFromString(String name) {
        return name != null ? new DPropertyCategory(name) : null;
    }

    public String writeToString() {
        return name;
    }

    public boolean equals(Object o) {
        return o instanceof DPropertyCategory && name.equals(((DPropertyCategory) o).name);
    }

    public int hashCode() {
        return name.hashCode();
    }
}
