// Stand-in for the IDE platform's DebuggerInfo: what Debugger.startDebugger is given.
package org.openide.debugger;

/** What is debugged: a class, its arguments, and the class to stop in. */
public class DebuggerInfo extends org.openide.execution.ExecInfo {

    private final String stopClassName;

    public DebuggerInfo(String className, String[] argv, String stopClassName) {
        super(className, argv);
        this.stopClassName = stopClassName;
    }

    public DebuggerInfo(String className, String[] argv) {
        this(className, argv, null);
    }

    public String getStopClassName() {
        return stopClassName;
    }
}
