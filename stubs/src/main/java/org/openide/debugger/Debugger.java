// Stand-in for the IDE platform's Debugger: only the members this project calls.
package org.openide.debugger;

import java.beans.PropertyChangeListener;
import org.openide.text.Line;

/** The debugger a module installs (registered in META-INF/services/org.openide.debugger.Debugger). */
public abstract class Debugger {

    public static final int DEBUGGER_NOT_RUNNING = 1;
    public static final int DEBUGGER_RUNNING = 2;
    public static final int DEBUGGER_STOPPED = 3;

    public abstract void startDebugger(DebuggerInfo info) throws DebuggerException;

    public abstract void finishDebugger() throws DebuggerException;

    public abstract int getState();

    public abstract Breakpoint createBreakpoint(Line l);

    public abstract Breakpoint createBreakpoint(Line l, boolean hidden);

    public abstract Breakpoint findBreakpoint(Line l);

    public abstract Breakpoint[] getBreakpoints();

    public abstract void addPropertyChangeListener(PropertyChangeListener l);

    public abstract void removePropertyChangeListener(PropertyChangeListener l);
}
