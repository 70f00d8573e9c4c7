// Stand-in for the j2ee module's ExecPerformer: only the members this project calls.
package org.netbeans.modules.j2ee.impl;

import org.openide.execution.ExecutorTask;
import org.openide.loaders.DataObject;

/** Deploys a module to its server and runs it. */
public interface ExecPerformer {

    /** Starts the deployment; null when it cannot start. */
    ExecutorTask startDeployment();

    /** Makes the performers of the data objects of its key classes. */
    interface Factory {

        Class[] getKeyClasses();

        ExecPerformer createExecPerformer(DataObject dobj);
    }
}
