// Stand-in for the IDE platform's Executor: only the members this project calls.
package org.openide.execution;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import org.openide.ServiceType;
import org.openide.loaders.DataObject;

/** Runs classes (a service type the modules register in META-INF/services/org.openide.execution.Executor). */
public abstract class Executor extends ServiceType {

    private static final long serialVersionUID = 1L;

    public abstract ExecutorTask execute(ExecInfo info) throws IOException;

    @Override
    public org.openide.util.HelpCtx getHelpCtx() {
        return new org.openide.util.HelpCtx(getClass());
    }

    /** Runs the data object's class (its primary file's package name). */
    public ExecutorTask execute(DataObject obj) throws IOException {
        return execute(new ExecInfo(obj.getPrimaryFile().getPackageName('.')));
    }

    /** Whether the runs of the executor write to an output tab. */
    public boolean needsIO() {
        return true;
    }

    public static Enumeration<? extends Executor> executors() {
        return Collections.enumeration(all(Executor.class));
    }

    /** The registered executor of that name, or null. */
    public static Executor find(String name) {
        return find(Executor.class, name);
    }

    /** The registered executor of that class, or null. */
    public static Executor find(Class clazz) {
        for (Executor e : all(Executor.class)) {
            if (e.getClass() == clazz) {
                return e;
            }
        }
        return null;
    }

    /** The executor of a file that names none: external execution (a module's executor runs the files that name it). */
    public static Executor getDefault() {
        return new ProcessExecutor();
    }
}
