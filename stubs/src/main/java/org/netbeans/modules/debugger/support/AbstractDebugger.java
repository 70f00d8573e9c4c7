// Stand-in for the debugger core's AbstractDebugger: only the members this project calls.
package org.netbeans.modules.debugger.support;

import org.openide.debugger.Breakpoint;
import org.openide.debugger.Debugger;

/** The base of the IDE's debuggers: besides the user's breakpoints, it sets hidden ones of its own. */
public abstract class AbstractDebugger extends Debugger {

    public abstract Breakpoint[] getHiddenBreakpoints();
}
