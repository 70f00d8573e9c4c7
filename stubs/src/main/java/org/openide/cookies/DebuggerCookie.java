// Stand-in for the IDE platform's DebuggerCookie: only the members this project calls.
package org.openide.cookies;

/** A file that can be debugged. */
public interface DebuggerCookie extends org.openide.nodes.Node.Cookie {

    void debug(boolean stopOnMain) throws org.openide.debugger.DebuggerException;
}
