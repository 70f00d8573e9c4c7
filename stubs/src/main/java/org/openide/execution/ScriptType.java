// Stand-in for the IDE platform's ScriptType: only the members this project calls.
package org.openide.execution;

import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import org.openide.ServiceType;
import org.openide.filesystems.FileObject;

/** A scripting language (a service type registered in META-INF/services/org.openide.execution.ScriptType). */
public abstract class ScriptType extends ServiceType {

    private static final long serialVersionUID = 1L;

    /** The first registered script type, or null. */
    public static ScriptType getDefault() {
        java.util.List<ScriptType> all = all(ScriptType.class);
        return all.isEmpty() ? null : all.get(0);
    }

    public abstract boolean acceptFileObject(FileObject fo);

    public abstract Object eval(Reader r, Context c) throws InvocationTargetException;

    public abstract Object eval(String script, Context c) throws InvocationTargetException;

    public abstract void exec(Reader r, Context c) throws InvocationTargetException;

    public abstract void exec(String script, Context c) throws InvocationTargetException;

    /** What a script runs in. */
    public static class Context {
        public Context() {
        }
    }
}
