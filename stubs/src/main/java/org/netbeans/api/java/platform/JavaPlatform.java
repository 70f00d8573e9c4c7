// Stand-in for the IDE's JavaPlatform: only the members this project calls.
package org.netbeans.api.java.platform;

/** An installed Java platform (a JDK or an emulator SDK). */
public abstract class JavaPlatform {

    /** The platform's name. */
    public abstract String getDisplayName();

    public abstract Specification getSpecification();
}
