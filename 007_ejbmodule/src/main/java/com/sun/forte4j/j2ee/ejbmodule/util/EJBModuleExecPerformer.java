/*
 * Drives deployment of an EJB module data object. startDeployment first resolves the target
 * application server instance. If none is set, or the server cannot take EJB jar files, it shows a
 * message dialog and returns null instead of a task; otherwise the inherited deployment runs.
 * getServerInstance stores the data object in a field, and deployCompleted and getModuleData read
 * that field, so they rely on it having run first. Incremental deployment, progress objects,
 * module events and client start are disabled or empty, and the nested Factory creates one
 * performer per data object.
 */
package com.sun.forte4j.j2ee.ejbmodule.util;

import com.sun.forte4j.j2ee.ejbmodule.EJBModuleBundle;
import com.sun.forte4j.j2ee.ejbmodule.EJBModuleDataObject;

import org.netbeans.modules.j2ee.impl.DefaultExecPerformer;
import org.netbeans.modules.j2ee.impl.ExecPerformer;
import org.netbeans.modules.j2ee.impl.ModuleStandardDataImpl;
import org.netbeans.modules.j2ee.impl.ProgressObject;
import org.netbeans.modules.j2ee.server.Progress;
import org.netbeans.modules.j2ee.server.ServerInstance;
import org.netbeans.modules.j2ee.server.app.AppServerInstance;
import org.netbeans.modules.j2ee.server.datamodel.EjbModuleStandardData;
import org.netbeans.modules.j2ee.server.datamodel.ModuleChangeEvent;
import org.netbeans.modules.j2ee.server.datamodel.ModuleStandardData;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.execution.ExecutorTask;
import org.openide.loaders.DataObject;

public class EJBModuleExecPerformer extends DefaultExecPerformer {
    public EJBModuleExecPerformer(DataObject dobj) {
        super(dobj);
    }

    /**
     * Besides returning the target instance, this caches the cast data object and the instance for
     * the later deployment callbacks; the cast fails if the performer wraps another data object
     * type.
     */
    protected ServerInstance getServerInstance() {
        ejbmdo = (EJBModuleDataObject)getDataObject();
        asi = ejbmdo.getTargetAppServerInstance();
        return asi;
    }

    public synchronized ExecutorTask startDeployment() {
        ServerInstance si = getServerInstance();
        if (si == null) {
            NotifyDescriptor.Message msg = new NotifyDescriptor.Message(EJBModuleBundle.getString("MSG_NoServerInstance"));
            DialogDisplayer.getDefault().notify(msg);
            return null;
        }
        if (!si.getServer().supportsEjbJarFiles()) {
            NotifyDescriptor.Message msg = new NotifyDescriptor.Message(EJBModuleBundle.getString("MSG_DoesNotSupportDeploy", si.getServer().getDisplayName()));
            DialogDisplayer.getDefault().notify(msg);
            return null;
        }
        return super.startDeployment();
    }

    /**
     * Once deployment finishes, the jar built for it is removed through the data object.
     */
    protected void deployCompleted() {
        ejbmdo.deleteDeployedJar();
    }

    protected void startClient() {;}

    /**
     * The module's standard data must be an EjbModuleStandardData.Module; it is wrapped as generic
     * module data.
     */
    protected ModuleStandardData getModuleData() {
        EjbModuleStandardData.Module appl = (EjbModuleStandardData.Module)ejbmdo.getStandardData();
        return ModuleStandardDataImpl.get(appl);
    }

    protected boolean tryIncremental() {
        return false;
    }

    protected ProgressObject getProgressObject() {
        return null;
    }

    protected ModuleChangeEvent[] getModuleEvents(Progress obj) {
        return null;
    }

    AppServerInstance asi;
    EJBModuleDataObject ejbmdo;

    static public class Factory implements ExecPerformer.Factory {
        static public EJBModuleExecPerformer.Factory getEJBModuleFactory() {
            return new EJBModuleExecPerformer.Factory();
        }

        public Class[] getKeyClasses() {
            // Resolved by name once and cached in the static field shared with the outer class.
            return new Class[] { ejbModuleDataObjectClass==null ?
                                 ejbModuleDataObjectClass=classForName("com.sun.forte4j.j2ee.ejbmodule.EJBModuleDataObject"):
                                 ejbModuleDataObjectClass
            };
        }

        public ExecPerformer createExecPerformer(DataObject dobj) {
            return new EJBModuleExecPerformer(dobj);
        }
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class ejbModuleDataObjectClass;
}
