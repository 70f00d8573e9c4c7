// Stand-in for the native execution API's NativeProcess: only the members this project calls.
package org.netbeans.modules.nativeexecution.api;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.event.ChangeListener;

/** A started process that reports its states to the listeners of the builder that made it. */
public final class NativeProcess extends Process {

    public enum State {
        INITIAL, STARTING, RUNNING, FINISHED, ERROR, CANCELLED
    }

    private final Process process;
    private final List<ChangeListener> listeners;
    private volatile boolean cancelled;

    NativeProcess(Process process, List<ChangeListener> listeners) {
        this.process = process;
        this.listeners = new CopyOnWriteArrayList<ChangeListener>(listeners);
        setState(State.RUNNING);
        process.onExit().thenRun(() -> setState(cancelled ? State.CANCELLED : State.FINISHED));
    }

    static void fire(Object source, List<ChangeListener> listeners, State state, int pid) {
        NativeProcessChangeEvent event = new NativeProcessChangeEvent(source, state, pid);
        for (ChangeListener l : listeners) {
            l.stateChanged(event);
        }
    }

    private void setState(State newState) {
        fire(this, listeners, newState, getPID());
    }

    public int getPID() {
        return (int) process.pid();
    }

    @Override
    public OutputStream getOutputStream() {
        return process.getOutputStream();
    }

    @Override
    public InputStream getInputStream() {
        return process.getInputStream();
    }

    @Override
    public InputStream getErrorStream() {
        return process.getErrorStream();
    }

    @Override
    public int waitFor() throws InterruptedException {
        return process.waitFor();
    }

    @Override
    public int exitValue() {
        return process.exitValue();
    }

    @Override
    public void destroy() {
        cancelled = true;
        process.destroy();
    }
}
