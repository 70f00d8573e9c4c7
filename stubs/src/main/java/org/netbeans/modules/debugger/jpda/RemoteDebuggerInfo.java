// Stand-in for the old JPDA debugger's RemoteDebuggerInfo: only the members this project calls.
package org.netbeans.modules.debugger.jpda;

import org.openide.debugger.DebuggerInfo;

/** Attaches the debugger to a virtual machine listening on a host and port. */
public class RemoteDebuggerInfo extends DebuggerInfo {

    private final String hostName;
    private final int port;

    public RemoteDebuggerInfo(String hostName, int port) {
        super(null, new String[0]);
        this.hostName = hostName;
        this.port = port;
    }

    public String getHostName() {
        return hostName;
    }

    public int getPort() {
        return port;
    }
}
