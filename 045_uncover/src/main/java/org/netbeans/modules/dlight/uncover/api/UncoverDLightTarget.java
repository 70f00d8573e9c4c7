/*
 * Runs a native executable under uncover coverage analysis as a DLight target and reports progress
 * as target state events. The nested execution service calls setup, which holds resultLock for the
 * whole run. Under that lock it deletes earlier results, copies the executable to the
 * instrumentation path and instruments it with uncover. It then runs the configured target process
 * through start, and finally runs uncover again in extractResults to write the output file. Each
 * running step's Future is kept in currentStep so Stop or terminate can cancel it, and the
 * terminated flag and result decide the final state: TERMINATED, FAILED or DONE.
 */
package org.netbeans.modules.dlight.uncover.api;

import com.sun.tools.analytics.utils.CndFileUtilBridge;
import com.sun.tools.analytics.utils.OSSAnalyticsLocatorFactory;

import java.awt.event.ActionEvent;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.netbeans.modules.dlight.api.execution.DLightTarget;
import org.netbeans.modules.dlight.api.execution.DLightTargetChangeEvent;
import org.netbeans.modules.dlight.spi.SunStudioLocator;
import org.netbeans.modules.dlight.uncover.UncoverCommandLineSupport;
import org.netbeans.modules.dlight.uncover.UncoverTargetConfigurationAccessor;
import org.netbeans.modules.dlight.util.DLightExecutorService;
import org.netbeans.modules.dlight.util.DLightLogger;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironmentFactory;
import org.netbeans.modules.nativeexecution.api.NativeProcess;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;
import org.netbeans.modules.nativeexecution.api.NativeProcessChangeEvent;
import org.netbeans.modules.nativeexecution.api.execution.NativeExecutionDescriptor;
import org.netbeans.modules.nativeexecution.api.execution.NativeExecutionService;
import org.netbeans.modules.nativeexecution.api.execution.PostMessageDisplayer;
import org.netbeans.modules.nativeexecution.api.util.CommonTasksSupport;
import org.netbeans.modules.nativeexecution.api.util.MacroExpanderFactory;
import org.netbeans.modules.nativeexecution.api.util.ProcessUtils;
import org.openide.util.ImageUtilities;
import org.openide.util.NbBundle;
import org.openide.windows.IOProvider;
import org.openide.windows.InputOutput;

public final class UncoverDLightTarget extends DLightTarget implements ChangeListener {

    private static final Logger log = DLightLogger.getLogger(UncoverDLightTarget.class);
    private final NativeProcessBuilder targetProcessBuilder;
    private final ExecutionEnvironment execEnv;
    private final InputOutput io;
    private final String executableToUncover;
    /**
     * Path the executable is copied to and that is handed to uncover both for instrumentation and
     * for extraction. It is deleted at the start of every run.
     */
    private final String uncoverInstrumentationResult;
    private final String uncoverOutput;
    private final String uncoverOutputDir;
    private final Action stopAction = new StopAction();
    /**
     * Set by terminate and cleared by the execution service before each run. While it is true,
     * every newly started step is cancelled and the run ends as TERMINATED.
     */
    private final AtomicBoolean terminated = new AtomicBoolean(false);
    private final AtomicReference<State> state = new AtomicReference<State>(State.INIT);
    /**
     * The Future of the step now running (instrumentation, target or extraction), so a stop can
     * cancel whichever is active.
     */
    private final AtomicReference<Future<Integer>> currentStep = new AtomicReference<Future<Integer>>();
    private final Object resultLock = new Object();
    /**
     * Exit code of the target process. It is null until the target finishes, and is reset to null
     * when running or extraction fails. It is written only inside setup while resultLock is held.
     */
    private Integer result;
    /**
     * Path or bare name of the uncover binary. searchUncover finds it at the start of each setup,
     * and extractResults reuses it.
     */
    private String uncover;

    /**
     * Builds the configuration from the map through the registered accessor. If none is
     * registered, getDefault returns null and this call throws NullPointerException.
     */
    static UncoverDLightTarget create(Map map) {
        return new UncoverDLightTarget(UncoverTargetConfigurationAccessor.getDefault().create(map));
    }

    public UncoverDLightTarget(UncoverTargetConfiguration configuration) {
        super(new UncoverSimpleRunTargetExecutorService());

        final UncoverTargetConfigurationAccessor accessor = UncoverTargetConfigurationAccessor.getDefault();

        execEnv = accessor.getExecutionEnviroment(configuration);
        targetProcessBuilder = accessor.getTargetProcessBuilder(configuration);
        uncoverInstrumentationResult = accessor.getUncoverResult(configuration);
        executableToUncover = accessor.getExecutableToUncover(configuration);
        uncoverOutput = accessor.getUncoverOutput(configuration);
        uncoverOutputDir = accessor.getUncoverOutputDir(configuration);

        // Prefers the provider registered as "Terminal" and falls back to the default provider.
        // The tab it opens carries the Stop action.
        IOProvider ioProvider = IOProvider.get("Terminal"); //NOI18N
        if (ioProvider == null) {
            ioProvider = IOProvider.getDefault();
        }

        io = ioProvider.getIO(NbBundle.getMessage(UncoverDLightTarget.class, "title.io", executableToUncover, execEnv.getDisplayName()),
                new Action[]{stopAction});

        // Publishes run details as target info. The output path is stored under two keys, and the
        // executable under two keys as well.
        putToInfo("analytics.run", "true"); //NOI18N
        putToInfo("analytics_executable", executableToUncover); //NOI18N
        putToInfo("executable.toUncover", executableToUncover); //NOI18N
        putToInfo("service.storage.execution.env.key", ExecutionEnvironmentFactory.toUniqueID(execEnv)); //NOI18N
        putToInfo("executable.uncover.result", uncoverInstrumentationResult); //NOI18N
        putToInfo("uncover.output.file", uncoverOutput); //NOI18N
        putToInfo("UNCOVER_OUTPUT_TEXT_FILE", uncoverOutput); //NOI18N
    }

    public ExecutionEnvironment getExecEnv() {
        return execEnv;
    }

    public State getState() {
        return state.get();
    }

    /**
     * setup holds resultLock for the whole run, so a call made during a run waits until the run
     * ends. Returns -1 when the run was stopped or kept no exit code, even if a code was recorded
     * before the stop.
     */
    public int getExitCode() throws InterruptedException {
        synchronized (resultLock) {
            return !terminated.get() && result != null ? result.intValue() : -1;
        }
    }

    private void setup(ExecutionEnvVariablesProvider executionEnvProvider) {
        synchronized (resultLock) {
            result = null;
            uncover = searchUncover();
            try {
                // Reports STARTING with status 0 before any process is launched.
                setState(State.STARTING, 0);
                final OutputStreamWriter err = new OutputStreamWriter(System.err);

                // The three deletions start together and are each awaited below, so nothing from
                // an earlier run remains when the copy and instrumentation begin. Their exit codes
                // are not checked.
                Future<Integer> rmInstrumentedFile = CommonTasksSupport.rmFile(execEnv, uncoverInstrumentationResult, err);

                Future<Integer> rmOutputFile = CommonTasksSupport.rmFile(execEnv, uncoverOutput, err);

                Future<Integer> rmUncoverOutputDir = CommonTasksSupport.rmDir(execEnv, uncoverOutputDir, true, err);

                rmOutputFile.get();
                rmInstrumentedFile.get();
                rmUncoverOutputDir.get();

                // A failed copy is only logged at WARNING. The run continues, and instrumentation
                // works on whatever is at the destination path.
                ProcessUtils.ExitStatus cpResult =
                        ProcessUtils.execute(execEnv, "/bin/cp", new String[]{executableToUncover, uncoverInstrumentationResult});
                if (!cpResult.isOK()) {
                    log.log(Level.WARNING, cpResult.getErrorString());
                }

                //get our uncover process builder
                final NativeProcessBuilder uncoverProcessBuilder = NativeProcessBuilder.newProcessBuilder(execEnv);
                //start instrumentation
                UncoverCommandLineSupport commandLineSupport = UncoverCommandLineSupport.getUncoverCommandLineSupport(execEnv, uncover).get();
                // The arguments come from the UncoverCommandLineSupport chosen for this host and
                // uncover binary. The get call above blocks until that support is available.
                final String[] args = commandLineSupport.getArgumentsToInstrument(uncoverOutputDir, uncoverInstrumentationResult);

                uncoverProcessBuilder.setExecutable(uncover);
                uncoverProcessBuilder.setArguments(args);
                Map<String, String> envMap = new HashMap<String, String>();
                // Puts the bit cache inside the output directory. For example, an output dir of
                // /tmp/out with separator "/" gives /tmp/out/SUNW_Bit_Cache, so the rmDir above
                // also clears it. extractResults sets the same value.
                envMap.put("SUNW_BIT_CACHE_DIR", uncoverOutputDir + CndFileUtilBridge.getFileSeparator(execEnv) + "SUNW_Bit_Cache"); //NOI18N
                uncoverProcessBuilder.getEnvironment().putAll(envMap);

                NativeExecutionDescriptor descripor = new NativeExecutionDescriptor();

                descripor.inputOutput(io).controllable(true).frontWindow(true).noReset(false).keepInputOutputOnFinish().
                        showProgress(true).inputVisible(true);

                NativeExecutionService service = NativeExecutionService.
                        newService(uncoverProcessBuilder, descripor,
                        NbBundle.getMessage(UncoverDLightTarget.class, "Uncover.InstrumentationExecutionService.name")); //NOI18N

                // Registered as currentStep before waiting, so a stop during instrumentation
                // cancels it. The cancellation makes get throw, which skips start and goes
                // straight to the finally block.
                Future<Integer> instrumentationResult = service.run();
                setCurrentStep(instrumentationResult);
                instrumentationResult.get();

                //now start executable:
                start(executionEnvProvider);
            } catch (Exception e) {
                // failures are reported through the final state set below
            } finally {
                // Runs even after an exception. terminated is checked first, so a stopped run
                // reports TERMINATED even if an exit code was recorded.
                stopAction.setEnabled(false);
                if (terminated.get()) {
                    setState(State.TERMINATED, null);
                } else if (result == null) {
                    setState(State.FAILED, null);
                } else {
                    setState(State.DONE, result);
                }
            }
        }
    }

    /**
     * Runs the configured target process, stores its exit code in result and then calls
     * extractResults. Any exception, including cancellation, leaves result null. Adding this
     * target as a listener lets stateChanged report RUNNING with the pid.
     */
    private void start(ExecutionEnvVariablesProvider executionEnvProvider) {

        try {
            NativeExecutionDescriptor descriptor = new NativeExecutionDescriptor();

            descriptor.inputOutput(io).controllable(true).
                    noReset(false).
                    showProgress(true).inputVisible(true).keepInputOutputOnFinish();

            targetProcessBuilder.addNativeProcessListener(this);
            if (executionEnvProvider != null) {
                try {
                    // The provider may add variables to the target's environment. A
                    // ConnectException is logged, and the target still runs without those
                    // variables.
                    executionEnvProvider.setupEnvironment(this, targetProcessBuilder.getEnvironment());
                } catch (ConnectException ex) {
                    log.severe(ex.getMessage());
                }
            }

            descriptor.postMessageDisplayer(new PostMessageDisplayer.Default(NbBundle.getMessage(UncoverDLightTarget.class, "UncoverDLightTarget.start.actionName"))); //NOI18N
            NativeExecutionService es = NativeExecutionService.newService(targetProcessBuilder, descriptor, NbBundle.getMessage(UncoverDLightTarget.class, "Uncover.RunExecutionService.name")); //NOI18N
            Future<Integer> targetResult = es.run();
            setCurrentStep(targetResult);
            // The exit code is stored before extraction, and extractResults may reset it to null.
            result = targetResult.get();
            extractResults();
        } catch (Exception ex) {
            log.log(Level.FINE, "Unexpected exception", ex); //NOI18N
            result = null;
        } finally {
            // Removed in finally, so the builder stops notifying this target once the step is
            // over, whatever happened during it.
            targetProcessBuilder.removeNativeProcessListener(this);
        }
    }

    /**
     * Runs uncover a second time with the output arguments, so results are written to
     * uncoverOutput using the same bit cache directory and the same io tab. Any exception,
     * including cancellation of this step, sets result to null, which makes setup report FAILED.
     */
    private void extractResults() {
        try {
            NativeProcessBuilder uncoverProcess = NativeProcessBuilder.newProcessBuilder(execEnv);
            UncoverCommandLineSupport commandLineSupport = UncoverCommandLineSupport.getUncoverCommandLineSupport(execEnv, uncover).get();

            uncoverProcess.setExecutable(uncover);
            uncoverProcess.setArguments(commandLineSupport.getArgumentsToGetOutput(uncoverOutput, uncoverOutputDir, uncoverInstrumentationResult));

            Map<String, String> envMap = new HashMap<String, String>();
            envMap.put("SUNW_BIT_CACHE_DIR", uncoverOutputDir + CndFileUtilBridge.getFileSeparator(execEnv) + "SUNW_Bit_Cache");
            uncoverProcess.getEnvironment().putAll(envMap);

            NativeExecutionDescriptor descriptor = new NativeExecutionDescriptor();
            descriptor.inputOutput(io).controllable(true).
                    noReset(false).
                    showProgress(true);

            descriptor.postMessageDisplayer(new PostMessageDisplayer.Default(NbBundle.getMessage(UncoverDLightTarget.class, "UncoverDLightTarget.extractResults.actionName")));
            NativeExecutionService service = NativeExecutionService.
                    newService(uncoverProcess, descriptor,
                    NbBundle.getMessage(UncoverDLightTarget.class, "Uncover.ExtractExecutionService.name")); //NOI18N

            Future<Integer> extractResult = service.run();
            setCurrentStep(extractResult);
            // A non-zero exit code discards the target exit code, so setup reports FAILED.
            if (extractResult.get().intValue() != 0) {
                log.log(Level.FINE, "Failed to extract results from {0}",
                        uncoverInstrumentationResult);
                result = null;
            }
        } catch (Exception ex) {
            log.log(Level.FINE, "Failed to extract results from " + uncoverInstrumentationResult, ex); //NOI18N
            result = null;
        }
    }

    /**
     * Publishes the step first and then checks the flag. A terminate racing with this call
     * therefore either finds the new step in currentStep or is seen here, and either way the step
     * is cancelled.
     */
    private void setCurrentStep(Future<Integer> step) {
        currentStep.set(step);
        if (terminated.get()) {
            step.cancel(true);
        }
    }

    private void terminate() {
        // compareAndSet lets only the first call act. Later calls do nothing until the flag is
        // cleared for the next run.
        if (terminated.compareAndSet(false, true)) {
            log.fine("UncoverDLightTarget, Terminate...."); //NOI18N
            final Future<Integer> step = currentStep.get();
            if (step != null) {
                step.cancel(true);
            }
        }
    }

    /**
     * Called by the target process builder. Only the RUNNING transition is forwarded, with the pid
     * as status; every other event type or state is ignored.
     */
    public void stateChanged(ChangeEvent e) {
        if (!(e instanceof NativeProcessChangeEvent)) {
            return;
        }
        NativeProcessChangeEvent event = (NativeProcessChangeEvent) e;
        if (NativeProcess.State.RUNNING.equals(event.state)) {
            setState(State.RUNNING, event.pid);
        }
    }

    private void setState(final State state, final Integer status) {
        // The new state is stored before listeners are notified, so a listener that calls getState
        // sees the new value.
        this.state.set(state);
        notifyListeners(new DLightTargetChangeEvent(this, state, status));
    }

    /**
     * Takes the first Sun Studio location reported for the host and expands its macros in
     * studioPath/bin/uncover. With no locator, no locations or a path that fails to parse, it
     * returns the bare name "uncover".
     */
    private String searchUncover() {
        final SunStudioLocator locator = (new OSSAnalyticsLocatorFactory()).getInstance(execEnv);
        if (locator == null) {
            log.log(Level.INFO, "No OSSAnalyticsLocatorFactory is registered!");
        } else {
            final Collection<SunStudioLocator.SunStudioDescription> searchPaths =
                    locator.getSunStudioLocations();
            final String studioPath = searchPaths != null && !searchPaths.isEmpty()
                    ? searchPaths.iterator().next().getPath() : null;
            if (studioPath != null) {
                final MacroExpanderFactory.ExpanderStyle expanderStyle = MacroExpanderFactory.ExpanderStyle.SUNSTUDIO_STYLE;
                final MacroExpanderFactory.MacroExpander expander = MacroExpanderFactory.getExpander(execEnv, expanderStyle);
                try {
                    return expander.expandPredefinedMacros(studioPath + "/bin/uncover"); //NOI18N
                } catch (ParseException ex) {
                    log.log(Level.WARNING, "Bad studioPath: " + studioPath, ex);
                    return "uncover";
                }
            }
        }
        return "uncover";
    }

    /**
     * Adapter that the DLight framework drives: start launches a run of the target, and terminate
     * forwards to the target's own terminate.
     */
    private static final class UncoverSimpleRunTargetExecutorService implements DLightTargetExecutionService<UncoverDLightTarget> {

        public UncoverSimpleRunTargetExecutorService() {
        }

        public InputOutput start(final UncoverDLightTarget target, final ExecutionEnvVariablesProvider executionEnvProvider) {
            final Runnable r = new Runnable() {

                public void run() {
                    target.setup(executionEnvProvider);
                }
            };
            // Clears the flag left by an earlier stop, so the new run is not cancelled at its
            // first step.
            target.terminated.set(false);
            // setup blocks on every step, so on the event dispatch thread the run goes to a
            // background executor. On any other thread it runs inline, and io is returned only
            // after the whole run ends.
            if (SwingUtilities.isEventDispatchThread()) {
                DLightExecutorService.submit(r, "Start Uncover target " + toString());
            } else {
                r.run();
            }
            return target.io;
        }

        public void terminate(UncoverDLightTarget target) {
            target.terminate();
        }
    }

    /**
     * Stop button shown in the output tab. It disables itself at once so repeated clicks do
     * nothing, then cancels the current step. setup also disables it when a run ends.
     */
    private class StopAction extends AbstractAction {

        public StopAction() {
            putValue(AbstractAction.SMALL_ICON, ImageUtilities.loadImageIcon("org/netbeans/modules/extexecution/resources/stop.png", false)); // NOI18N
            putValue(AbstractAction.SHORT_DESCRIPTION, "Stop"); // NOI18N
        }

        public void actionPerformed(ActionEvent e) {
            setEnabled(false);
            terminate();
        }
    }
}
