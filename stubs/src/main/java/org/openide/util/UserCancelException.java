// Stand-in for the IDE platform's UserCancelException: only the members this project calls.
package org.openide.util;

/** The user cancelled the operation. */
public final class UserCancelException extends java.io.IOException {

    private static final long serialVersionUID = 1L;

    public UserCancelException() {
    }

    public UserCancelException(String message) {
        super(message);
    }
}
