// Stand-in for the schema2beans runtime's GenBeans: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

/** Holds the runtime Version type in the form the oldest beans name it. */
public class GenBeans {

    private GenBeans() {
    }

    /** The runtime version a bean was generated for. */
    public static class Version extends org.netbeans.modules.schema2beans.Version {

        public Version(int major, int minor, int micro) {
            super(major, minor, micro);
        }
    }
}
