/*
 * Immutable major.minor version value with value-based equality, hashing and ordering, where 2.0
 * serves as the default.
 */
package org.netbeans.modules.dlight.uncover;

class UncoverVersion implements Comparable<UncoverVersion> {

    public static final UncoverVersion DEFAULT = new UncoverVersion(2, 0); //default

    private final int major;
    private final int minor;

    UncoverVersion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    int getMajor() {
        return major;
    }

    int getMinor() {
        return minor;
    }

    /**
     * Orders by major first and compares minor only when the majors match, so 2.9 sorts before
     * 3.0. A null argument fails equals and then throws NullPointerException at o.major.
     */
    public int compareTo(final UncoverVersion o) {
        if (equals(o)) {
            return 0;
        } else if (major == o.major) {
            return Integer.valueOf(minor).compareTo(o.minor);
        } else {
            return Integer.valueOf(major).compareTo(o.major);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof UncoverVersion)) {
            return false;
        }

        final UncoverVersion that = (UncoverVersion) obj;

        return (major == that.major && minor == that.minor);
    }

    @Override
    public int hashCode() {
        // For version 2.0 this gives 7*17+2 = 121, then 121*17+0 = 2057.
        int hash = 7;
        hash = 17 * hash + this.major;
        hash = 17 * hash + this.minor;
        return hash;
    }
}
