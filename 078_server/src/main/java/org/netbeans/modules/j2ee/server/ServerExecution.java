package org.netbeans.modules.j2ee.server;

/**
 * Interface used by a ServerInstance for running, debugging and
 * synchronizing with a server or a server instance.
 *
 */

public interface ServerExecution {

    /** Gets the ServerOutput objects for all running servers or a running
     *  instance.
     */

    public ServerOutput[] getServerOutput() throws ServerException;

    /** This methods returns the entry point for the web server's debugging
     * data or null if the debugging information is not available. */
    public DebugInfo getDebugInfo() throws ServerException;

    /** Synchronize the worksapce with the running server. */

    public void synchronize(Progress p) throws ServerException;

    /** Stops a server execution. */

    public void stopExecution() throws ServerException;

    /** Enable/dissable debug information output from the server. */

    public void setDebug(boolean onOff) throws ServerException;

}
