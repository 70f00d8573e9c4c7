// Stand-in for the IDE's progress API ProgressHandle: only the members this project calls.
package org.netbeans.api.progress;

import org.openide.awt.StatusDisplayer;

/** The progress of a long task as the user sees it, in the status line; finish() ends it. */
public final class ProgressHandle {

    private final String displayName;

    ProgressHandle(String displayName) {
        this.displayName = displayName;
    }

    public void start() {
        StatusDisplayer.getDefault().setStatusText(displayName);
    }

    /** Ends the progress: the task is done or was cancelled. */
    public void finish() {
        StatusDisplayer.getDefault().setStatusText("");
    }
}
