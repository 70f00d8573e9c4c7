// Stand-in for the DLight API's DLightTarget: only the members this project calls.
package org.netbeans.modules.dlight.api.execution;

import java.net.ConnectException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.util.MacroMap;
import org.openide.windows.InputOutput;

/**
 * Something the tools observe (a process run, an existing report). Its execution service starts
 * and ends it; its listeners (the data collectors) are told of each state change; its info is
 * handed to the collectors through the service-info storage.
 */
public abstract class DLightTarget {

    public enum State {
        INIT, STARTING, RUNNING, STOPPED, DONE, FAILED, TERMINATED
    }

    /** Starts and ends targets of one kind. */
    public interface DLightTargetExecutionService<T extends DLightTarget> {

        InputOutput start(T target, ExecutionEnvVariablesProvider executionEnvProvider);

        void terminate(T target);
    }

    /** Adds the variables the tools need to the target's environment. */
    public interface ExecutionEnvVariablesProvider {

        void setupEnvironment(DLightTarget target, MacroMap env) throws ConnectException;
    }

    private final DLightTargetExecutionService<DLightTarget> executionService;
    private final Map<String, String> info = new ConcurrentHashMap<String, String>();
    private final List<DLightTargetListener> listeners = new CopyOnWriteArrayList<DLightTargetListener>();

    @SuppressWarnings("unchecked")
    protected DLightTarget(DLightTargetExecutionService<? extends DLightTarget> executionService) {
        this.executionService = (DLightTargetExecutionService<DLightTarget>) executionService;
    }

    public abstract ExecutionEnvironment getExecEnv();

    public abstract State getState();

    public abstract int getExitCode() throws InterruptedException;

    protected final void putToInfo(String name, String value) {
        info.put(name, value);
    }

    public final Map<String, String> getInfo() {
        return info;
    }

    public final void addTargetListener(DLightTargetListener listener) {
        listeners.add(listener);
    }

    protected final void notifyListeners(DLightTargetChangeEvent event) {
        for (DLightTargetListener l : listeners) {
            l.targetStateChanged(event);
        }
    }

    /** Starts the target through its execution service; gives its output window. */
    public final InputOutput startTarget(ExecutionEnvVariablesProvider executionEnvProvider) {
        return executionService.start(this, executionEnvProvider);
    }
}
