// Stand-in for the IDE's progress API ProgressHandle: only the members this project calls.
package org.netbeans.api.progress;

/** The progress of a long task as the user sees it; finish() ends it. */
public final class ProgressHandle {

    private volatile boolean finished;

    /** Ends the progress: the task is done or was cancelled. */
    public void finish() {
        finished = true;
    }
}
