// Stand-in for the IDE's java platform Specification: only the members this project calls.
package org.netbeans.api.java.platform;

/** The name (e.g. "j2se", "j2me") and version of the specification a platform implements. */
public final class Specification {

    private final String name;
    private final Object version;

    public Specification(String name, Object version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public Object getVersion() {
        return version;
    }
}
