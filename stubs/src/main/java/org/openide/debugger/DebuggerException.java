// Stand-in for the IDE platform's DebuggerException: only the members this project calls.
package org.openide.debugger;

import java.lang.reflect.InvocationTargetException;

/** The debugger could not do what it was asked. */
public class DebuggerException extends InvocationTargetException {

    private static final long serialVersionUID = 1L;

    public DebuggerException(String message) {
        super(null, message);
    }

    public DebuggerException(Throwable t) {
        super(t, t.getMessage());
    }
}
