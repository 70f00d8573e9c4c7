// Stand-in for the IDE platform's DebuggerNotFoundException: only the members this project calls.
package org.openide.debugger;

/** No debugger is installed. */
public class DebuggerNotFoundException extends DebuggerException {

    private static final long serialVersionUID = 1L;

    public DebuggerNotFoundException() {
        super("No debugger is installed");
    }
}
