// Stand-in for the IDE platform's DebuggerType: only the members this project calls.
package org.openide.debugger;

import java.util.Collections;
import java.util.Enumeration;
import org.openide.ServiceType;
import org.openide.execution.ExecInfo;
import org.openide.loaders.DataObject;

/** A way of debugging (a service type registered in META-INF/services/org.openide.debugger.DebuggerType). */
public abstract class DebuggerType extends ServiceType {

    private static final long serialVersionUID = 1L;

    public abstract void startDebugger(ExecInfo info, boolean stopOnMain) throws DebuggerException;

    /** Debugs the data object's class (its primary file's package name). */
    public void startDebugger(DataObject obj, boolean stopOnMain) throws DebuggerException {
        startDebugger(new ExecInfo(obj.getPrimaryFile().getPackageName('.')), stopOnMain);
    }

    public static Enumeration<? extends DebuggerType> debuggerTypes() {
        return Collections.enumeration(all(DebuggerType.class));
    }

    /** The registered debugger type of that name, or null. */
    public static DebuggerType find(String name) {
        return find(DebuggerType.class, name);
    }

    /** The registered debugger type of that class, or null. */
    public static DebuggerType find(Class clazz) {
        for (DebuggerType t : all(DebuggerType.class)) {
            if (t.getClass() == clazz) {
                return t;
            }
        }
        return null;
    }

    /** The debugger type of a file that names none: none here, the platform's own debugger is not rebuilt. */
    public static DebuggerType getDefault() {
        return null;
    }
}
