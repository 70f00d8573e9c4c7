// Stand-in for the native execution API's NativeProcessChangeEvent: only the members this project calls.
package org.netbeans.modules.nativeexecution.api;

import javax.swing.event.ChangeEvent;

/** A process state change, with the process id. */
public final class NativeProcessChangeEvent extends ChangeEvent {

    public final NativeProcess.State state;
    public final int pid;

    public NativeProcessChangeEvent(Object source, NativeProcess.State state, int pid) {
        super(source);
        this.state = state;
        this.pid = pid;
    }
}
