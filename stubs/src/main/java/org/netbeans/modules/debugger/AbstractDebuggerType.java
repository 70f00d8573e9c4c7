// Stand-in for the old debugger core's AbstractDebuggerType: only the members this project calls.
package org.netbeans.modules.debugger;

import org.openide.debugger.DebuggerException;
import org.openide.debugger.DebuggerType;
import org.openide.loaders.DataObject;
import org.openide.text.Line;
import org.openide.util.HelpCtx;

/** A debugger type that can also run to a line and tells which objects it can debug. */
public abstract class AbstractDebuggerType extends DebuggerType {

    private static final long serialVersionUID = 1L;

    /** Debugs the object and stops at the line. */
    public abstract void startDebugger(DataObject obj, Line line) throws DebuggerException;

    public abstract boolean supportsDebuggingOf(DataObject obj);

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(getClass());
    }
}
