// Stand-in for the IDE platform's EnvironmentNotSupportedException: only the members this project calls.
package org.openide.filesystems;

/** The file system cannot give an environment (class path) for running its files. */
public class EnvironmentNotSupportedException extends java.io.IOException {

    private static final long serialVersionUID = 1L;

    public EnvironmentNotSupportedException() {
    }

    public EnvironmentNotSupportedException(String message) {
        super(message);
    }
}
