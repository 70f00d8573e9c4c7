// Stand-in for the IDE platform's MutexException: only the members this project calls.
package org.openide.util;

/** Wraps the exception thrown by a Mutex.ExceptionAction. */
public class MutexException extends Exception {

    private static final long serialVersionUID = 1L;

    public MutexException(Exception ex) {
        super(ex);
    }

    public Exception getException() {
        return (Exception) getCause();
    }
}
