/*
 * Runs a DataObject in an emulator: execute(DataObject) reads the object's arguments, wraps them
 * in a DExecInfo and passes that to execute(ExecInfo), which hands it to an
 * EmulatorProcessExecutor built from getEmulator(). The chosen emulator is held through an
 * Emulator.Handle set by setEmulator; when no handle exists or it yields null, the SDK registry's
 * default emulator is used.
 */
package org.netbeans.modules.j2me;

import java.io.IOException;

import org.netbeans.modules.j2me.emulator.Emulator;
import org.netbeans.modules.j2me.emulator.SDKRegistry;
import org.openide.cookies.ArgumentsCookie;
import org.openide.execution.ExecInfo;
import org.openide.execution.Executor;
import org.openide.execution.ExecutorTask;
import org.openide.execution.ProcessExecutor;
import org.openide.loaders.DataObject;

public class EmulatorExecutorType extends Executor {

    public static final String PROP_EMULATOR_CONFIGURATION = "emulatorConfiguration";
    private Emulator.Handle emulatorHandle;

    private static final long serialVersionUID =-7322328816760280788L;

    public ExecutorTask execute (DataObject dobj) throws IOException {
        // The cookie class is found through this class's loader without initializing it; with no
        // ArgumentsCookie, the program gets an empty argument array.
        ArgumentsCookie ac = (ArgumentsCookie) dobj.getCookie (getKlass(this.getClass(), "org.openide.cookies.ArgumentsCookie")); // NOI18N
        String[] args = ac != null ? ac.getArguments() : new String[0];

        return this.execute (new DExecInfo (dobj, args));
    }

    final static Class getKlass(Class anchorClass, String className) {
        try {
            return Class.forName(className, false, anchorClass.getClassLoader());
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getLocalizedMessage());
        }
    }

    public ExecutorTask execute (ExecInfo info) throws IOException {
        return ((ProcessExecutor)new EmulatorProcessExecutor(getEmulator())).execute(info);
    }

    public Emulator getEmulator() {
        Emulator emulator = null;
        if (emulatorHandle != null) {
            emulator = emulatorHandle.getEmulator();
        }
        if (emulator == null) {
            emulator = SDKRegistry.getDefault().getDefaultEmulator();
        }
        return emulator;
    }
    public void setEmulator(Emulator emulator) {
        this.emulatorHandle = new Emulator.Handle(emulator);
        // Old and new values are both null, so listeners learn only that the configuration changed
        // and must call getEmulator.
        firePropertyChange(PROP_EMULATOR_CONFIGURATION, null, null);
    }

    static class DExecInfo extends ExecInfo {
        DataObject dobj = null;

        public DExecInfo (DataObject dobj, String[] args) {
            // The primary file's dotted package name becomes the ExecInfo class name.
            super (dobj.getPrimaryFile().getPackageName('.'), args);
            this.dobj = dobj;
        }
    }
}
