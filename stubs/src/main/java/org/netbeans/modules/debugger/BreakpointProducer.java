// Stand-in for the old debugger core's BreakpointProducer: only the members this project calls.
package org.netbeans.modules.debugger;

/** A debugger that makes breakpoints of its own kind. */
public interface BreakpointProducer {

    CoreBreakpoint createBreakpoint(boolean hidden);
}
