// Stand-in for the native execution API's ConnectionManager: only the members this project calls.
package org.netbeans.modules.nativeexecution.api.util;

import java.io.IOException;
import java.util.logging.Logger;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;

/**
 * Connections to hosts. This machine is always connected; remote (SSH) hosts are not served by the
 * stand-in, so connecting to one fails.
 */
public final class ConnectionManager {

    private static final ConnectionManager INSTANCE = new ConnectionManager();

    /** The user cancelled a connection. */
    public static final class CancellationException extends Exception {

        public CancellationException(String message) {
            super(message);
        }
    }

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    public boolean isConnectedTo(ExecutionEnvironment env) {
        return env.isLocal();
    }

    public void connectTo(ExecutionEnvironment env) throws IOException, CancellationException {
        if (!env.isLocal()) {
            throw new IOException("Remote hosts are not served: " + env.getDisplayName()); // NOI18N
        }
    }

    /** Connects, logging a failure. */
    public void connect(ExecutionEnvironment env) {
        try {
            connectTo(env);
        } catch (IOException | CancellationException ex) {
            Logger.getLogger(ConnectionManager.class.getName()).warning(ex.getMessage());
        }
    }

    /** An action that connects to the host and then runs onConnect. */
    public AsynchronousAction getConnectToAction(final ExecutionEnvironment env, final Runnable onConnect) {
        return new AsynchronousAction("Connect to " + env.getDisplayName()) { // NOI18N

            @Override
            public void invoke() {
                connect(env);
                if (isConnectedTo(env) && onConnect != null) {
                    onConnect.run();
                }
            }
        };
    }
}
