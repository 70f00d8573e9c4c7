// Stand-in for the IDE platform's CompilerJob: only the members this project calls.
package org.openide.compiler;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.openide.util.RequestProcessor;
import org.openide.windows.IOProvider;
import org.openide.windows.InputOutput;

/** Compilers to run: after the jobs it depends on, grouped by group class and key, each group started once. */
public class CompilerJob implements Compilable {

    private final Compiler.Depth depth;
    private final Set<Compiler> compilers = new LinkedHashSet<>();
    private final List<Compilable> dependencies = new ArrayList<>();
    private String displayName = "Compilation";

    public CompilerJob(Compiler.Depth depth) {
        this.depth = depth;
    }

    public final Compiler.Depth getInitialDepth() {
        return depth;
    }

    public final void setDisplayName(String s) {
        displayName = s;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final synchronized void add(Compiler comp) {
        compilers.add(comp);
    }

    public final synchronized void add(Collection comps) {
        for (Object c : comps) {
            compilers.add((Compiler) c);
        }
    }

    public final synchronized Collection<Compiler> compilers() {
        return new ArrayList<>(compilers);
    }

    public final synchronized void dependsOn(Compilable compilable) {
        dependencies.add(compilable);
    }

    @Override
    public final synchronized Collection<Compilable> dependsOn() {
        return new ArrayList<>(dependencies);
    }

    /** Starts the compilation; its errors are written in the output tab of the job. */
    public CompilerTask start() {
        // This stub compiles on the default request processor itself, where the platform hands the
        // job to its compilation engine.
        CompilerTask[] self = new CompilerTask[1];
        self[0] = new CompilerTask(() -> self[0].setSuccessful(compile()));
        RequestProcessor.getDefault().post(self[0]);
        return self[0];
    }

    /** Runs the job now; true if every group compiled. */
    boolean compile() {
        List<Compiler> ordered = new ArrayList<>();
        order(this, ordered, new LinkedHashSet<>());
        Map<List<Object>, CompilerGroup> groups = new LinkedHashMap<>();
        InputOutput io = IOProvider.getDefault().getIO(displayName, false);
        CompilerListener report = new CompilerListener() {
            @Override
            public void compilerProgress(ProgressEvent ev) {
            }

            @Override
            public void compilerError(ErrorEvent ev) {
                io.getErr().println(ev);
            }
        };
        boolean ok = true;
        for (Compiler c : ordered) {
            if (c.upToDate()) {
                continue;
            }
            List<Object> key = java.util.Arrays.asList(c.compilerGroupClass(), c.compilerGroupKey());
            CompilerGroup g = groups.get(key);
            if (g == null) {
                g = newGroup(c.compilerGroupClass());
                g.addCompilerListener(report);
                groups.put(key, g);
            }
            g.add(c);
        }
        for (CompilerGroup g : groups.values()) {
            ok &= g.start();
        }
        return ok;
    }

    private static void order(Compilable c, List<Compiler> out, Set<Compilable> seen) {
        if (!seen.add(c)) {
            return;
        }
        for (Compilable d : c.dependsOn()) {
            order(d, out, seen);
        }
        if (c instanceof Compiler) {
            out.add((Compiler) c);
        } else if (c instanceof CompilerJob) {
            for (Compiler x : ((CompilerJob) c).compilers()) {
                order(x, out, seen);
            }
        }
    }

    private static CompilerGroup newGroup(Class<?> groupClass) {
        try {
            Constructor<?> ctor = groupClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            return (CompilerGroup) ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the compiler group " + groupClass.getName(), e);
        }
    }
}
