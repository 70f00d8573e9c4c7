// Stand-in for the j2ee module's DefaultExecPerformer: only the members this project calls.
package org.netbeans.modules.j2ee.impl;

import org.netbeans.modules.j2ee.server.ServerException;
import org.netbeans.modules.j2ee.server.ServerInstance;
import org.netbeans.modules.j2ee.server.app.AppServerInstance;
import org.netbeans.modules.j2ee.server.datamodel.ModuleStandardData;
import org.openide.execution.ExecutorTask;
import org.openide.loaders.DataObject;
import org.openide.util.RequestProcessor;
import org.openide.windows.IOProvider;
import org.openide.windows.InputOutput;

/**
 * Deploys the module of a data object to its server instance in the background, then starts its
 * client; a subclass tells the instance, the module data and what follows the deployment.
 */
public abstract class DefaultExecPerformer implements ExecPerformer {

    private final DataObject dataObject;

    public DefaultExecPerformer(DataObject dobj) {
        dataObject = dobj;
    }

    protected DataObject getDataObject() {
        return dataObject;
    }

    protected abstract ServerInstance getServerInstance();

    protected abstract ModuleStandardData getModuleData();

    /** The progress the server reports to, or null. */
    protected abstract ProgressObject getProgressObject();

    protected abstract void deployCompleted();

    protected abstract void startClient();

    /** The task's result is 0 when the module was deployed, 1 when the server refused it. */
    @Override
    public synchronized ExecutorTask startDeployment() {
        InputOutput io = IOProvider.getDefault().getIO(dataObject.getName(), false);
        int[] result = {1};
        ExecutorTask task = new Deployment(() -> result[0] = deploy(io) ? 0 : 1, io, result);
        RequestProcessor.getDefault().post(task);
        return task;
    }

    private boolean deploy(InputOutput io) {
        ServerInstance si = getServerInstance();
        try {
            ModuleStandardData data = getModuleData();
            ((AppServerInstance) si).deploy(((ModuleStandardDataImpl) data).getEjbModule(), getProgressObject());
        } catch (ServerException e) {
            io.getErr().println(e.getMessage());
            return false;
        }
        deployCompleted();
        io.getOut().println(dataObject.getName() + " deployed to " + si.getDisplayName());
        startClient();
        return true;
    }

    private static final class Deployment extends ExecutorTask {

        private final InputOutput io;
        private final int[] result;

        Deployment(Runnable run, InputOutput io, int[] result) {
            super(run);
            this.io = io;
            this.result = result;
        }

        @Override
        public void stop() {
        }

        @Override
        public int result() {
            waitFinished();
            return result[0];
        }

        @Override
        public InputOutput getInputOutput() {
            return io;
        }
    }
}
