/*
 * Immutable major/minor version whose ordering compares major first and minor only when majors
 * tie; equals and hashCode both use the two numbers, so equal versions compare as 0.
 */
package org.netbeans.modules.dlight.previse;

class PreviseVersion implements Comparable<PreviseVersion> {

    private final int major;
    private final int minor;

    PreviseVersion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    int getMajor() {
        return major;
    }

    @Override
    public int compareTo(PreviseVersion t) {

        if (equals(t)) {
            return 0;
        }
        // Example: 2.9 against 3.0 differ in major, so 2.9 sorts first whatever the minor; 3.1
        // against 3.4 falls to minor.
        if (major == t.major) {
            return Integer.valueOf(minor).compareTo(t.minor);
        }
        return Integer.valueOf(major).compareTo(t.major);

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof PreviseVersion)) {
            return false;
        }
        final PreviseVersion that = (PreviseVersion) obj;
        return major == that.major && minor == that.minor;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 17 * hash + major;
        hash = 17 * hash + minor;
        return hash;
    }
}
