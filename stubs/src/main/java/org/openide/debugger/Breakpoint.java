// Stand-in for the IDE platform's Breakpoint: only the members this project calls.
package org.openide.debugger;

import org.openide.text.Line;

/** A breakpoint of the debugger: on a line, or in a class and method. */
public abstract class Breakpoint {

    public abstract Line getLine();

    public abstract String getClassName();

    public abstract String getMethodName();

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public abstract void remove();
}
