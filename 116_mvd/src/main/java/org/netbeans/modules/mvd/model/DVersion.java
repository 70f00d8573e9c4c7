package org.netbeans.modules.mvd.model;

/**
 * Version of the MIDP profile a design, a component or a property belongs to. MIDP covers both MIDP1 and
 * MIDP2; UNDEFINED goes with every version.
 */
public final class DVersion {

    public static final DVersion UNDEFINED = new DVersion("undefined", "Undefined", null); // NOI18N
    public static final DVersion MIDP = new DVersion("MIDP", "MIDP", UNDEFINED); // NOI18N
    public static final DVersion MIDP1 = new DVersion("MIDP-1", "MIDP-1.0", MIDP); // NOI18N
    public static final DVersion MIDP2 = new DVersion("MIDP-2", "MIDP-2.0", MIDP); // NOI18N

    private static final DVersion[] VERSIONS = {UNDEFINED, MIDP, MIDP1, MIDP2};

    private final String id;
    private final String displayName;
    private final DVersion parent;

    private DVersion(String id, String displayName, DVersion parent) {
        this.id = id;
        this.displayName = displayName;
        this.parent = parent;
    }

    /** The version written by writeToString, or null for an unknown text. */
    public static DVersion createFromString(String string) {
        for (int i = 0; i < VERSIONS.length; i++) {
            if (VERSIONS[i].id.equals(string)) {
                return VERSIONS[i];
            }
        }
        return null;
    }

    public String writeToString() {
        return id;
    }

    /** True when one version is the other or includes it (MIDP includes MIDP1 and MIDP2). */
    public boolean isCompatibleWith(DVersion version) {
        return version == null || includes(version) || version.includes(this);
    }

    private boolean includes(DVersion version) {
        for (DVersion v = version; v != null; v = v.parent) {
            if (v == this) {
                return true;
            }
        }
        return false;
    }

    public String toString() {
        return displayName;
    }
}
