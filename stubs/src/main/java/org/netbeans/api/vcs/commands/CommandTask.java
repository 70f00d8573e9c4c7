// Stand-in for the IDE's VCS API command task (org.netbeans.api.vcs.commands): only the members this project calls.
package org.netbeans.api.vcs.commands;

import java.io.IOException;
import org.openide.ErrorManager;
import org.openide.util.Task;

/** A running VCS command; a failure is reported through the ErrorManager. */
public class CommandTask extends Task {

    /** The work of a command. */
    interface Work {
        void run() throws IOException;
    }

    private final Work work;

    CommandTask(Work work) {
        this.work = work;
    }

    @Override
    public void run() {
        notifyRunning();
        try {
            work.run();
        } catch (IOException e) {
            ErrorManager.getDefault().notify(e);
        } finally {
            notifyFinished();
        }
    }
}
