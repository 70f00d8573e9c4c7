/*
 * Models a target that parses a discover output file rather than running a program. It opens an
 * output tab named after the file and host, records the file path in the target info and starts in
 * INIT. Its executor service moves it to RUNNING and then to TERMINATED, and the tab's stop button
 * can also terminate it. Every change is made under one lock and announced to listeners.
 */
package org.netbeans.modules.dlight.discover.api;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.SwingUtilities;

import org.netbeans.modules.dlight.api.execution.DLightTarget;
import org.netbeans.modules.dlight.api.execution.DLightTargetChangeEvent;
import org.netbeans.modules.dlight.util.DLightExecutorService;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.openide.util.ImageUtilities;
import org.openide.windows.IOProvider;
import org.openide.windows.InputOutput;

public final class DiscoverReadOutputDLightTarget extends DLightTarget {

    private final ExecutionEnvironment execEnv;
    private final Action stopAction = new StopAction();
    private final InputOutput io;
    private final StateLock stateLock = new StateLock();
    /**
     * Read under stateLock in getState and written only inside start and terminate while holding
     * it.
     */
    private volatile State state;

    public DiscoverReadOutputDLightTarget(DiscoverReadOutputDLightTargetConfiguration conf) {
        super(new DiscoverReadOutputDLightTargetExecutorService());
        this.execEnv = conf.getExecEnv();
        io = IOProvider.getDefault().getIO(
                "To parse:" + conf.getFile() + " at " + execEnv.getDisplayName(), new Action[]{stopAction}); // NOI18N
        state = State.INIT;
        // Records the path to parse in the target's info under this key.
        this.putToInfo("DISCOVER_OUPUT_TEXT_FILE", conf.getFile());
    }

    /*package*/ void start() {
        // Holding the lock across the notification keeps listeners seeing state changes in the
        // order they were made.
        synchronized (stateLock) {
            state = DLightTarget.State.RUNNING;
            notifyListeners(new DLightTargetChangeEvent(this, state));
        }
    }

    /*package*/ void terminate() {
        synchronized (stateLock) {
            state = DLightTarget.State.TERMINATED;
            notifyListeners(new DLightTargetChangeEvent(this, state));
        }
    }

    @Override
    public ExecutionEnvironment getExecEnv() {
        return execEnv;
    }

    @Override
    public DLightTarget.State getState() {
        synchronized (stateLock) {
            return state;
        }
    }

    @Override
    public int getExitCode() throws InterruptedException {
        // TODO: what to return ?        
        return 0;
    }

    private static final class DiscoverReadOutputDLightTargetExecutorService implements DLightTargetExecutionService<DiscoverReadOutputDLightTarget> {

        @Override
        public InputOutput start(final DiscoverReadOutputDLightTarget target, ExecutionEnvVariablesProvider executionEnvProvider) {
            Runnable r = new Runnable() {

                @Override
                public void run() {
                    target.start();
                }
            };
            // Off the event dispatch thread, the state change and listener notification run
            // inline; on it they go to the shared executor so listeners do not run on the UI
            // thread. Either way the tab is returned at once, possibly before the target is
            // RUNNING.
            if (SwingUtilities.isEventDispatchThread()) {
                DLightExecutorService.submit(r, "Start target " + toString());
            } else {
                r.run();
            }
            return target.io;
        }


        @Override
        public void terminate(DiscoverReadOutputDLightTarget target) {
            target.terminate();
        }
    }

    private static final class StateLock {
    }

    private class StopAction extends AbstractAction {

        public StopAction() {
            putValue(SMALL_ICON, ImageUtilities.loadImageIcon("org/netbeans/modules/extexecution/resources/stop.png", false)); // NOI18N
            putValue(SHORT_DESCRIPTION,"Stop");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Disabled first so the button cannot trigger a second terminate.
            setEnabled(false);
            DiscoverReadOutputDLightTarget.this.terminate();
        }
    }
}
