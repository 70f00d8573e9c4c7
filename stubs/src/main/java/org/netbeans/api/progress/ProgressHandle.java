// Stand-in for the IDE's progress API ProgressHandle: only the members this project calls.
package org.netbeans.api.progress;

import org.openide.awt.StatusDisplayer;

/** A task's progress, shown in the status line while it runs. */
public final class ProgressHandle {

    private final String displayName;

    ProgressHandle(String displayName) {
        this.displayName = displayName;
    }

    public void start() {
        StatusDisplayer.getDefault().setStatusText(displayName);
    }

    public void finish() {
        StatusDisplayer.getDefault().setStatusText("");
    }
}
