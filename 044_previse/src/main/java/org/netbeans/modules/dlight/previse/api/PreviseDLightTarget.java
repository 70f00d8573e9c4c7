/*
 * Wraps a previse static-analysis run as a DLight target whose lifecycle is only a flag. The
 * nested execution service, handed to the superclass, calls back into the private start and
 * terminate methods, which flip the running flag and notify listeners with the matching state. The
 * constructor copies the configuration's binary, working directory, output file and an execution
 * environment ID into the target's info under fixed keys. getState follows the flag, so it reads
 * TERMINATED until the service's start has run.
 */
package org.netbeans.modules.dlight.previse.api;

import java.util.Map;

import org.netbeans.modules.dlight.api.execution.DLightTarget;
import org.netbeans.modules.dlight.api.execution.DLightTargetChangeEvent;
import org.netbeans.modules.dlight.api.execution.TerminatedTarget;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironmentFactory;
import org.openide.windows.InputOutput;

public final class PreviseDLightTarget extends DLightTarget implements TerminatedTarget {

    public static final String PREVISE_BINARY_KEY = "previse.binary";
    private final ExecutionEnvironment execEnv;
    private boolean running;

    static PreviseDLightTarget create(Map v) {
        PreviseTargetConfiguration conf =
                PreviseTargetConfiguration.create(v);
        return new PreviseDLightTarget(conf);
    }

    public PreviseDLightTarget(final PreviseTargetConfiguration configuration) {
        super(new StaticAnalysisExecutionService());

        execEnv = configuration.getExecutionEnvironment();
        // The same binary path is stored under two keys: this generic analytics key and
        // PREVISE_BINARY_KEY.
        putToInfo("analytics_executable",
                configuration.getPreviseBinary());
        putToInfo(PREVISE_BINARY_KEY, configuration.getPreviseBinary());
        putToInfo("previse.workingDir", configuration.getWorkingDir());
        putToInfo("previse.outputFile", configuration.getOutputFile());
        // The environment is stored as its unique ID string, not as the object itself.
        putToInfo("service.storage.execution.env.key",
                ExecutionEnvironmentFactory.toUniqueID(execEnv));
    }

    public DLightTarget.State getState() {
        // running starts false, so a newly built target reports TERMINATED.
        return running ? State.RUNNING : State.TERMINATED;
    }

    @Override
    public ExecutionEnvironment getExecEnv() {
        return execEnv;
    }

    /**
     * Always returns 0 without waiting, since no process exit status is tracked here.
     */
    public int getExitCode() throws InterruptedException {
        return 0;
    }

    private void start() {
        running = true;
        // Listeners are notified after the flag is set, so a listener calling getState sees
        // RUNNING.
        notifyListeners(new DLightTargetChangeEvent(
                this, DLightTarget.State.RUNNING));
    }

    private void terminate() {
        running = false;
        notifyListeners(new DLightTargetChangeEvent(
                this, DLightTarget.State.TERMINATED));
    }

    private static final class StaticAnalysisExecutionService implements
            DLightTargetExecutionService<PreviseDLightTarget> {

        public InputOutput start(PreviseDLightTarget target,
                ExecutionEnvVariablesProvider envProvider) {
            target.start();
            // No InputOutput is returned, so the caller gets no output window for this run.
            return null;
        }

        public void terminate(PreviseDLightTarget target) {
            target.terminate();
        }
    }
}
