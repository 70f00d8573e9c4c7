// Stand-in for the IDE's autoupdate API InstallSupport: only the members this project calls.
package org.netbeans.api.autoupdate;

import org.netbeans.api.progress.ProgressHandle;

/** Installs downloaded updates; the install is finished by a restart of the IDE. */
public final class InstallSupport {

    private final Runnable restart;

    /** @param restart what the host does to restart the IDE */
    public InstallSupport(Runnable restart) {
        this.restart = restart;
    }

    /** Restarts the IDE to finish the install that handed on the restarter. */
    public void doRestart(OperationSupport.Restarter restarter, ProgressHandle progress) throws OperationException {
        if (restarter == null) {
            throw new OperationException("No install waits for a restart");
        }
        progress.start();
        try {
            restart.run();
        } finally {
            progress.finish();
        }
    }
}
