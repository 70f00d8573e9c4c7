// Stand-in for the IDE's autoupdate API OperationException: only the members this project calls.
package org.netbeans.api.autoupdate;

/** An install, update or restart that could not be done. */
public final class OperationException extends Exception {

    private static final long serialVersionUID = 1L;

    public OperationException(String message) {
        super(message);
    }
}
