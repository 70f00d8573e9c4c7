/*
 * Runs a native executable under discover as a DLight target: it uses, copies or instruments the
 * binary, then launches the result and turns its process events into target state changes for
 * listeners. The private execution service calls setup, which prepares remote files, picks one of
 * those three paths, and finally calls start to run the target process builder. Process events
 * arrive in stateChanged, which records state and pid under a dedicated lock. The stop action
 * cancels instrumentation and the running target, and getExitCode waits on the target's future.
 */
package org.netbeans.modules.dlight.discover.api;

import com.sun.tools.analytics.utils.CheckLibrary;
import com.sun.tools.analytics.utils.CndFileUtilBridge;
import com.sun.tools.analytics.utils.OSSAnalyticsLocatorFactory;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.netbeans.api.extexecution.ExecutionDescriptor;
import org.netbeans.modules.dlight.api.execution.DLightTarget;
import org.netbeans.modules.dlight.api.execution.DLightTargetChangeEvent;
import org.netbeans.modules.dlight.discover.DiscoverCommandLineSupport;
import org.netbeans.modules.dlight.discover.DiscoverTargetConfigurationAccessor;
import org.netbeans.modules.dlight.spi.SunStudioLocator;
import org.netbeans.modules.dlight.util.DLightExecutorService;
import org.netbeans.modules.dlight.util.DLightLogger;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironmentFactory;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;
import org.netbeans.modules.nativeexecution.api.NativeProcessChangeEvent;
import org.netbeans.modules.nativeexecution.api.execution.NativeExecutionDescriptor;
import org.netbeans.modules.nativeexecution.api.execution.NativeExecutionService;
import org.netbeans.modules.nativeexecution.api.execution.PostMessageDisplayer;
import org.netbeans.modules.nativeexecution.api.util.CommonTasksSupport;
import org.netbeans.modules.nativeexecution.api.util.ConnectionManager;
import org.netbeans.modules.nativeexecution.api.util.HostInfoUtils;
import org.netbeans.modules.nativeexecution.api.util.MacroExpanderFactory;
import org.netbeans.modules.nativeexecution.api.util.ProcessUtils;
import org.netbeans.modules.nativeexecution.api.util.Signal;
import org.openide.util.Exceptions;
import org.openide.util.ImageUtilities;
import org.openide.util.NbBundle;
import org.openide.windows.IOProvider;
import org.openide.windows.InputOutput;
import org.openide.windows.OutputWriter;

public class DiscoverDLightTarget extends DLightTarget implements ChangeListener {

    private final DiscoverTargetConfiguration configuration;
    private static final Logger log = DLightLogger.getLogger(DiscoverDLightTarget.class);
    private final NativeProcessBuilder targetProcessBuilder;
    private final ExecutionEnvironment execEnv;
    private final InputOutput io;
    private Future<Integer> targetFutureResult;
    /**
     * Volatile because setup writes it on a worker thread while the stop action reads it to cancel
     * a running instrumentation.
     */
    private volatile Future<Integer> instrumentationFutureResult;
    /**
     * Set from the RUNNING event; stays -1 until the target process starts.
     */
    private volatile int pid = -1;
    /**
     * Null until a FINISHED event sets 0; it is the event value for every state except RUNNING.
     */
    private volatile Integer status = null;
    private final StateLock stateLock = new StateLock();
    private volatile State state;
    /**
     * Optional line convertors applied to the target run's output and error only when non-null.
     */
    private ExecutionDescriptor.LineConvertorFactory outConvertorFactory;
    private ExecutionDescriptor.LineConvertorFactory errConvertorFactory;
    private final String executableToDiscover;
    private final String discoverInstrumentationResult;
    private final String discoverOutput;
    private final Action stopAction = new StopAction();
    /**
     * Passed to the discover command line to select lite mode.
     */
    private final boolean isLiteMode;

    /**
     * Builds a target from a raw configuration map through the package accessor.
     */
    static DiscoverDLightTarget create(Map map) {
        return new DiscoverDLightTarget(DiscoverTargetConfigurationAccessor.getDefault().create(map));
    }

    public DiscoverDLightTarget(DiscoverTargetConfiguration configuration) {
        super(new DiscoverSimpleRunTargetExecutorService());
        this.configuration = configuration;
        DiscoverTargetConfigurationAccessor accessor = DiscoverTargetConfigurationAccessor.getDefault();
        this.execEnv = accessor.getExecutionEnviroment(configuration);
        this.targetProcessBuilder = accessor.getTargetProcessBuilder(configuration);
        this.discoverInstrumentationResult = accessor.getDiscoverResult(configuration);
        this.executableToDiscover = accessor.getExecutableToDiscover(configuration);
        this.discoverOutput = accessor.getDiscoverOutput(configuration);
        // Uses the configured I/O tab, or opens a terminal tab titled from the executable and host
        // name whose toolbar holds the stop action.
        this.io = configuration.getIO() != null ? configuration.getIO() :
            IOProvider.get("Terminal").getIO(// NOI18N
                NbBundle.getMessage(DiscoverDLightTarget.class, "Target.io", executableToDiscover, execEnv.getDisplayName()), new Action[]{stopAction});

        Map<String, String> info = configuration.getInfo();
        // Configuration info is copied first, then fixed keys describing the executable, discover
        // result, output file and host are added.
        for (Map.Entry<String, String> entry : info.entrySet()) {
            putToInfo(entry.getKey(), entry.getValue());
        }
        // Lite mode is on only when discover.litemode is present and parses to true with case
        // ignored, so "TRUE" enables it and "yes" does not.
        isLiteMode = configuration.getInfo().get("discover.litemode") != null && // NOI18N
                Boolean.valueOf(configuration.getInfo().get("discover.litemode")); // NOI18N
        putToInfo("analytics.run", "true");
        putToInfo("executable.toDiscover", executableToDiscover);
        putToInfo("executable.discover.result", discoverInstrumentationResult);
        putToInfo("discover.output.file", discoverOutput);
        putToInfo("discover.execEnv", ExecutionEnvironmentFactory.toUniqueID(execEnv));
        putToInfo("service.storage.execution.env.key", ExecutionEnvironmentFactory.toUniqueID(execEnv));
        putToInfo("analytics_executable", executableToDiscover);
    }

    @Override
    public ExecutionEnvironment getExecEnv() {
        return execEnv;
    }

    @Override
    public State getState() {
        // Reads under stateLock to pair with the writes in stateChanged.
        synchronized (stateLock) {
            return state;
        }
    }

    /**
     * Blocks until the target run finishes and returns its exit code; returns -1 when the target
     * was never launched or the run failed, while interruption is passed on to the caller.
     */
    @Override
    public int getExitCode() throws InterruptedException {
        if (targetFutureResult != null) {
            try {
                return targetFutureResult.get();
            } catch (ExecutionException ex) {
                DLightLogger.instance.warning(ex.getMessage());
            } catch (InterruptedException ex) {
                throw ex;
            } catch (Throwable t) {
                Exceptions.printStackTrace(t);
            }
        }
        return -1;
    }

    /**
     * Private monitor object guarding state in getState and stateChanged.
     */
    private static final class StateLock {
    }

    /**
     * Bridges the DLight execution service to this target: start runs setup, terminate cancels the
     * running target.
     */
    private static final class DiscoverSimpleRunTargetExecutorService implements DLightTargetExecutionService<DiscoverDLightTarget> {

        public DiscoverSimpleRunTargetExecutorService() {
        }

        /**
         *
         * @param target
         * @return the InputOutput of the target
         */
        public InputOutput start(final DiscoverDLightTarget target, final ExecutionEnvVariablesProvider executionEnvProvider) {
            Runnable r = new Runnable() {

                public void run() {
                    target.setup(executionEnvProvider);
                }
            };
            // setup blocks on remote file operations and on the whole instrumentation run, so on
            // the event dispatch thread it is moved to a background thread, and the I/O tab is
            // then returned before setup completes; elsewhere it runs on the calling thread.
            if (SwingUtilities.isEventDispatchThread()) {
                DLightExecutorService.submit(r, "Start target " + toString());
            } else {
                r.run();
            }
            return target.io;
        }

        /**
         * Terminates the target.
         *
         * @param target
         */
        public void terminate(DiscoverDLightTarget target) {
            target.terminate();
        }
    }

    /**
     * Holds the target's monitor for the whole preparation, so terminate waits until setup has
     * launched the target or failed. Any failure sets FAILED, disables stop and notifies
     * listeners; start is reached only after every preparation step succeeds.
     */
    private void setup(ExecutionEnvVariablesProvider executionEnvProvider) {
        synchronized (this) {
            try {
                state = State.STARTING;
                // Listeners learn of STARTING, with value 0, before any remote work begins.
                notifyListeners(new DLightTargetChangeEvent(this, state, Integer.valueOf(0)));

                NativeProcessBuilder discoverProcess = NativeProcessBuilder.newProcessBuilder(execEnv);
                MacroExpanderFactory.MacroExpander expander = MacroExpanderFactory.getExpander(execEnv, MacroExpanderFactory.ExpanderStyle.SUNSTUDIO_STYLE);
                String discoverBinPath = configuration.getInfo().get("discover.path"); // NOI18N
                // With no discover.path configured, the bin directory of the first located studio
                // installation is used; if none is found the path stays null and the bare name
                // "discover" is run.
                if (discoverBinPath == null || discoverBinPath.isEmpty()) {
                    Collection<SunStudioLocator.SunStudioDescription> searchPaths = new OSSAnalyticsLocatorFactory().getInstance(execEnv).getSunStudioLocations();
                    String studioPath = null;
                    if (!searchPaths.isEmpty()) {
                        studioPath = searchPaths.iterator().next().getPath() + "/bin"; // NOI18N
                    }
                    discoverBinPath = studioPath;
                } else {
                    discoverBinPath = expander.expandPredefinedMacros(discoverBinPath);
                }
                OutputStreamWriter err = new OutputStreamWriter(System.err);

                // Example: a path of "/opt/tools/bin" gives "/opt/tools/bin/discover"; a null path
                // gives "discover".
                String command = (discoverBinPath == null ? "" : (discoverBinPath + "/")) + "discover"; // NOI18N

                // When the result path is the executable itself it is instrumented in place, so it
                // must not be deleted.
                if (!discoverInstrumentationResult.equals(executableToDiscover)) {
                    CommonTasksSupport.rmFile(execEnv, discoverInstrumentationResult, err).get();
                }
                // Old discover output is deleted before each run; every deletion is awaited so it
                // completes before anything is launched.
                CommonTasksSupport.rmFile(execEnv, discoverOutput, err).get();

                // Make sure we have a directory to store results
                CommonTasksSupport.mkDir(execEnv, CndFileUtilBridge.getDirName(discoverOutput), err).get();

                log.log(Level.FINE, "Before the expand: {0}", command);
                // Expanded only after the raw command is logged, so both forms appear in the log.
                command = expander.expandPredefinedMacros(command);

                log.log(Level.FINE, "After the expand: {0}", command);

                // Here goes instrumentation step

                boolean isExecutableToDiscoverAlreadyInstrumented =
                        CheckLibrary.createInstance(executableToDiscover, execEnv).hasLibrary("libdiscover"); // NOI18N
                // Four cases, by whether the result path equals the executable and whether the
                // executable already links libdiscover: same and linked runs it as is; same and
                // not linked instruments in place; different and linked copies it with cp;
                // different and not linked instruments into the result path.
                boolean copyRequired = !discoverInstrumentationResult.equals(executableToDiscover) & (isExecutableToDiscoverAlreadyInstrumented);
                boolean needInstrumentation = (!discoverInstrumentationResult.equals(executableToDiscover) ||
                        !isExecutableToDiscoverAlreadyInstrumented) && !copyRequired;
                if (copyRequired) {
                    NativeProcessBuilder npb = NativeProcessBuilder.newProcessBuilder(execEnv);
                    npb.setExecutable("cp").setArguments(executableToDiscover, discoverInstrumentationResult);
                    // A failed copy ends setup with FAILED, and the target is never started.
                    int exitCode = ProcessUtils.execute(npb).exitCode;
                    if (exitCode != 0) {
                        stopAction.setEnabled(false);
                        state = State.FAILED;
                        notifyListeners(new DLightTargetChangeEvent(this, State.FAILED));
                        return;
                    }
                }
                if (needInstrumentation) {
                    DiscoverCommandLineSupport commandLineSupport = DiscoverCommandLineSupport.getDiscoverCommandLineSupport(execEnv, command).get();
                    discoverProcess.setExecutable(command);
                    discoverProcess.setArguments(commandLineSupport.getArguments(discoverOutput, discoverInstrumentationResult, executableToDiscover, isLiteMode, configuration.getLibrariesToExclude()));
                    // The bit cache directory is set under the host temp dir only when host info
                    // is already available; any error while fetching it is ignored and discover
                    // runs without the variable.
                    if (HostInfoUtils.isHostInfoAvailable(execEnv)) {
                        try {
                            Map<String,String> envMap = new HashMap<String, String>();

                            envMap.put("SUNW_BIT_CACHE_DIR", // NOI18N
                                    HostInfoUtils.getHostInfo(execEnv).getTempDir() + CndFileUtilBridge.getFileSeparator(execEnv) + "SUNW_Bit_Cache"); // NOI18N
                            discoverProcess.getEnvironment().putAll(envMap);
                        } catch (IOException ex) {
                        } catch (ConnectionManager.CancellationException ex) {
                        }
                    }
                    // keepInputOutputOnFinish leaves the shared I/O tab open after discover exits,
                    // so the target run that follows can write to it.
                    NativeExecutionDescriptor descripor = new NativeExecutionDescriptor().
                            inputOutput(io).
                            frontWindow(true).
                            requestFocus(true).
                            controllable(true).
                            noReset(false).
                            showProgress(true).
                            inputVisible(true).
                            keepInputOutputOnFinish();
                    NativeExecutionService service = NativeExecutionService.newService(discoverProcess, descripor,
                            NbBundle.getMessage(DiscoverDLightTarget.class, "Discover.InstrumentationExecutionService.name"));
                    // Stored before waiting so the stop action can cancel it; get blocks until
                    // discover exits, and a cancelled run throws here and ends in the catch below.
                    instrumentationFutureResult = service.run();
                    // A non-zero exit writes the failure message to the tab, closes its output
                    // writer, and marks the target FAILED without running it.
                    if (instrumentationFutureResult.get() != 0) {
                        OutputWriter out = io.getOut();
                        out.append("\r\n").append(NbBundle.getMessage(DiscoverDLightTarget.class, "DiscoverDLightTarget.start.instrumentationFailed")).append("\r\n"); // NOI18N
                        out.close();
                        stopAction.setEnabled(false);
                        state = State.FAILED;
                        notifyListeners(new DLightTargetChangeEvent(this, State.FAILED));
                        return;
                    }
                }
                // Descriptor for the target run itself; start adds convertors, environment and the
                // post-run message to it.
                NativeExecutionDescriptor descripor = new NativeExecutionDescriptor().
                        inputOutput(io).
                        frontWindow(true).
                        requestFocus(true).
                        controllable(true).
                        noReset(false).
                        showProgress(true).
                        inputVisible(true);
                start(descripor, executionEnvProvider);
            } catch (Exception ex) {
                stopAction.setEnabled(false);
                state = State.FAILED;
                notifyListeners(new DLightTargetChangeEvent(this, State.FAILED));
                Exceptions.printStackTrace(ex);
            }
        }
    }

    /**
     * Registers this as the process listener before launching, so every state change of the target
     * process reaches stateChanged; the launch is held under the target's monitor, which terminate
     * also takes.
     */
    private void start(NativeExecutionDescriptor descripor, ExecutionEnvVariablesProvider executionEnvProvider) {
        synchronized (this) {
            targetProcessBuilder.addNativeProcessListener(this);
            if (outConvertorFactory != null) {
                descripor = descripor.outConvertorFactory(outConvertorFactory);
            }

            if (errConvertorFactory != null) {
                descripor = descripor.errConvertorFactory(errConvertorFactory);
            }
            // A connection failure while the provider fills in environment variables is only
            // logged, and the target still launches.
            if (executionEnvProvider != null) {
                try {
                    executionEnvProvider.setupEnvironment(this, targetProcessBuilder.getEnvironment());
                } catch (ConnectException ex) {
                    log.severe(ex.getMessage());
                }
            }

            descripor = descripor.postMessageDisplayer(new PostMessageDisplayer.Default(NbBundle.getMessage(DiscoverDLightTarget.class, "DiscoverDLightTarget.start.actionName")));

            NativeExecutionService es = NativeExecutionService.newService(targetProcessBuilder,
                    descripor, NbBundle.getMessage(DiscoverDLightTarget.class, "Discover.RunExecutionService.name"));
            // Returns at once; the future completes with the process exit code, which getExitCode
            // waits on.
            targetFutureResult = es.run();
        }
    }

    /**
     * Sends SIGCONT to the pid recorded from the RUNNING event.
     */
    private void resume() {
        CommonTasksSupport.sendSignal(execEnv, pid, Signal.SIGCONT, null);
    }

    /**
     * Cancels the run future with interruption; does nothing if start has not run yet.
     */
    private void terminate() {
        synchronized (this) {
            log.fine("DiscoverSimpleTarget, Terminate.... "); // NOI18N
            if (targetFutureResult != null) {
                targetFutureResult.cancel(true);
            }
        }
    }

    /**
     * Maps native process states to target states under stateLock, then notifies outside the lock
     * so listener code never runs while holding it.
     */
    @Override
    public void stateChanged(ChangeEvent e) {
        if (!(e instanceof NativeProcessChangeEvent)) {
            return;
        }

        NativeProcessChangeEvent event = (NativeProcessChangeEvent) e;

        State newState;
        boolean doNotify = true;
        boolean doResume = false;

        synchronized (stateLock) {
            switch (event.state) {
                case INITIAL:
                    state = State.INIT;
                    break;
                // Returns without notifying, so listeners see only the STARTING event already sent
                // by setup.
                case STARTING:
                    state = State.STARTING;
                    return;                    
                case RUNNING:
                    state = State.RUNNING;
                    // The pid is kept for resume and sent as the RUNNING event value.
                    pid = event.pid;
                    break;
                case CANCELLED:
                    doNotify = true;
                    state = State.TERMINATED;
                    stopAction.setEnabled(false);
                    break;
                case ERROR:
                    doNotify = true;
                    state = State.FAILED;
                    stopAction.setEnabled(false);
                    break;
                // CANCELLED or ERROR arriving before any FINISHED report null as their value,
                // since status is still unset.
                case FINISHED:
                    doNotify = true;
                    state = State.DONE;
                    status = 0;
                    stopAction.setEnabled(false);
                    break;
                // Unlisted states leave state unchanged and send no event.
                default:
                    doNotify = false;
            }
            newState = state;
        }

        if (doNotify) {
            // RUNNING reports the pid; every other state reports status, which is null unless
            // FINISHED was seen.
            Integer notificationValue = newState == State.RUNNING ? Integer.valueOf(pid) : status;
            notifyListeners(new DLightTargetChangeEvent(this, newState, notificationValue));
        }
        if (doResume) {
            resume();
        }
    }

    /**
     * Toolbar action of the terminal tab; disabled once the target fails, finishes or is
     * cancelled.
     */
    private class StopAction extends AbstractAction {

        public StopAction() {
            putValue(Action.SMALL_ICON, ImageUtilities.loadImageIcon("org/netbeans/modules/extexecution/resources/stop.png", false)); // NOI18N
            putValue(Action.SHORT_DESCRIPTION, "Stop"); // NOI18N
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Disabled first, so repeated clicks do nothing further.
            setEnabled(false);
            // The volatile field is read once, so the null check and the cancel see the same
            // future; cancelling ends setup's wait on instrumentation.
            Future<Integer> instrumentation = instrumentationFutureResult;
            if (instrumentation != null) {
                instrumentation.cancel(true);
            }
            // terminate needs the target's monitor, which setup holds throughout instrumentation,
            // so it runs on a background thread instead of blocking the caller.
            DLightExecutorService.submit(new Runnable() {

                public void run() {
                    DiscoverDLightTarget.this.terminate();
                }
            }, "Stop target"); // NOI18N
        }
    }
}
