package org.netbeans.modules.j2me;

import org.netbeans.modules.debugger.jpda.RemoteDebuggerInfo;

/**
 * Attaches the debugger to the virtual machine of an emulator started in debug mode, showing the
 * debugged class.
 */
final class R2DebuggerInfo extends RemoteDebuggerInfo {

    private final String className;

    private R2DebuggerInfo(String hostName, int port, String className) {
        super(hostName, port);
        this.className = className;
    }

    static RemoteDebuggerInfo createRemoteDebuggerInfo(String hostName, int port, String className) {
        return new R2DebuggerInfo(hostName, port, className);
    }

    public String getClassName() {
        return className;
    }
}
