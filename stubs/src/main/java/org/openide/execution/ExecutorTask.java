// Stand-in for the IDE platform's ExecutorTask: only the members this project calls.
package org.openide.execution;

import org.openide.util.Task;
import org.openide.windows.InputOutput;

/** A running execution: it can be stopped, and gives its exit code. */
public abstract class ExecutorTask extends Task {

    protected ExecutorTask(Runnable run) {
        super(run);
    }

    public abstract void stop();

    /** Waits for the end and gives the exit code. */
    public abstract int result();

    public abstract InputOutput getInputOutput();
}
