// Stand-in for the IDE platform's CompilerGroup: only the members this project calls.
package org.openide.compiler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Compilers run together: start compiles them all and tells its listeners of errors and progress. */
public abstract class CompilerGroup {

    private final List<CompilerListener> listeners = new CopyOnWriteArrayList<>();

    public CompilerGroup() {
    }

    public abstract void add(Compiler c) throws IllegalArgumentException;

    /** @return true if all compiled */
    public abstract boolean start();

    public final void addCompilerListener(CompilerListener l) {
        listeners.add(l);
    }

    public final void removeCompilerListener(CompilerListener l) {
        listeners.remove(l);
    }

    protected final void fireErrorEvent(ErrorEvent ev) {
        for (CompilerListener l : listeners) {
            l.compilerError(ev);
        }
    }

    protected final void fireProgressEvent(ProgressEvent ev) {
        for (CompilerListener l : listeners) {
            l.compilerProgress(ev);
        }
    }
}
