// Stand-in for the schema2beans runtime's Version: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

/** The runtime version a generated bean was made for. */
public class Version {

    private final int major;
    private final int minor;
    private final int micro;

    public Version(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
