// Stand-in for the IDE platform's CompilerTask: the result of CompilerJob.start.
package org.openide.compiler;

import org.openide.util.Task;

/** A running compilation; when it is finished it tells whether it succeeded. */
public final class CompilerTask extends Task {

    private volatile boolean successful;

    CompilerTask(Runnable run) {
        super(run);
    }

    void setSuccessful(boolean ok) {
        successful = ok;
    }

    /** Waits for the end; true if every group compiled. */
    public boolean isSuccessful() {
        waitFinished();
        return successful;
    }
}
