// Stand-in for the old debugger core's CoreBreakpoint: only the members this project calls.
package org.netbeans.modules.debugger;

import org.netbeans.modules.debugger.support.java.PrintAction;
import org.openide.debugger.Breakpoint;
import org.openide.text.Line;

/** A breakpoint: the event it stops on and the actions done when it is hit (a print action first). */
public class CoreBreakpoint extends Breakpoint {

    private Event event;
    private final Action[] actions = {new PrintAction()};
    private boolean enabled = true;
    private boolean removed;

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Action[] getActions() {
        return actions.clone();
    }

    @Override
    public Line getLine() {
        return null;
    }

    @Override
    public String getClassName() {
        return event == null ? null : event.getClassName();
    }

    @Override
    public String getMethodName() {
        return event == null ? null : event.getMethodName();
    }

    @Override
    public boolean isEnabled() {
        return enabled && !removed;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The breakpoint is taken out of the debugger: it stops on nothing any more. */
    @Override
    public void remove() {
        removed = true;
    }

    /** What a breakpoint waits for. */
    public abstract static class Event {

        public abstract String getClassName();

        public abstract String getMethodName();
    }

    /** What is done when a breakpoint is hit. */
    public abstract static class Action {
    }
}
