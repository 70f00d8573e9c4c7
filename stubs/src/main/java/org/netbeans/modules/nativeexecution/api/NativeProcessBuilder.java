// Stand-in for the native execution API's NativeProcessBuilder: only the members this project calls.
package org.netbeans.modules.nativeexecution.api;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.event.ChangeListener;
import org.netbeans.modules.nativeexecution.api.util.MacroMap;

/**
 * Starts a native process on this machine. A remote environment is not served here: its
 * processes fail to start.
 */
public final class NativeProcessBuilder implements Callable<Process> {

    private final ExecutionEnvironment execEnv;
    private final MacroMap environment = new MacroMap();
    private final List<ChangeListener> listeners = new CopyOnWriteArrayList<ChangeListener>();
    private String executable;
    private List<String> arguments = new ArrayList<String>();
    private String workingDirectory;

    private NativeProcessBuilder(ExecutionEnvironment execEnv) {
        this.execEnv = execEnv;
    }

    public static NativeProcessBuilder newProcessBuilder(ExecutionEnvironment execEnv) {
        return new NativeProcessBuilder(execEnv);
    }

    public NativeProcessBuilder setExecutable(String executable) {
        this.executable = executable;
        return this;
    }

    public NativeProcessBuilder setArguments(String... arguments) {
        this.arguments = new ArrayList<String>(Arrays.asList(arguments));
        return this;
    }

    public NativeProcessBuilder setWorkingDirectory(String workingDirectory) {
        this.workingDirectory = workingDirectory;
        return this;
    }

    public MacroMap getEnvironment() {
        return environment;
    }

    public void addNativeProcessListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeNativeProcessListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public NativeProcess call() throws IOException {
        NativeProcess.fire(this, listeners, NativeProcess.State.STARTING, -1);
        try {
            // A remote environment makes call fail here with an IOException, after STARTING and
            // ERROR have been fired; the NetBeans native execution API instead starts the process
            // on that host over its connection.
            if (!execEnv.isLocal()) {
                throw new IOException("No connection to " + execEnv.getDisplayName()); // NOI18N
            }
            List<String> command = new ArrayList<String>();
            command.add(executable);
            command.addAll(arguments);
            ProcessBuilder pb = new ProcessBuilder(command);
            if (workingDirectory != null && !workingDirectory.isEmpty()) {
                pb.directory(new File(workingDirectory));
            }
            pb.environment().putAll(environment.toMap());
            return new NativeProcess(pb.start(), listeners);
        } catch (IOException ex) {
            NativeProcess.fire(this, listeners, NativeProcess.State.ERROR, -1);
            throw ex;
        }
    }
}
