package org.netbeans.modules.j2ee.dd.api.common;

/**
 * Thrown by a deployment descriptor bean for a member that its descriptor version does not have.
 */
public class VersionNotSupportedException extends Exception {

    public VersionNotSupportedException(String version) {
        super("Not supported in version " + version);   // NOI18N
    }
}
