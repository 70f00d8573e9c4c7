// Stand-in for the IDE platform's Compiler: only the members this project calls.
package org.openide.compiler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** One file's compilation; compilers of one group class and key run together in one CompilerGroup. */
public abstract class Compiler implements Compilable {

    /** Only the object itself. */
    public static final Depth DEPTH_ZERO = new Depth(0);
    /** The object and the objects of its folder. */
    public static final Depth DEPTH_ONE = new Depth(1);
    /** The object and all below it. */
    public static final Depth DEPTH_INFINITE = new Depth(2);

    private final List<Compilable> dependencies = new ArrayList<>();

    public Compiler() {
    }

    /** The class of the group this compiler runs in. */
    public abstract Class compilerGroupClass();

    /** Compilers with equal group classes and keys share one group. */
    public Object compilerGroupKey() {
        return compilerGroupClass();
    }

    protected abstract boolean isUpToDate();

    final boolean upToDate() {
        return isUpToDate();
    }

    public final void dependsOn(Compilable c) {
        synchronized (dependencies) {
            dependencies.add(c);
        }
    }

    public final void dependsOn(Collection compilables) {
        for (Object o : compilables) {
            dependsOn((Compilable) o);
        }
    }

    @Override
    public final Collection<Compilable> dependsOn() {
        synchronized (dependencies) {
            return new ArrayList<>(dependencies);
        }
    }

    /** How deep a compilation goes into folders. */
    public static final class Depth {

        private final int depth;

        private Depth(int depth) {
            this.depth = depth;
        }

        /** The depth for the objects one level further down. */
        public Depth nextDepth() {
            return depth == 1 ? DEPTH_ZERO : this;
        }

        public boolean isLastDepth() {
            return depth == 0;
        }
    }
}
