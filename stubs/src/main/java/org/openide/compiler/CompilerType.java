// Stand-in for the IDE platform's CompilerType: only the members this project calls.
package org.openide.compiler;

import org.openide.ServiceType;
import org.openide.loaders.DataObject;

/** A way of compiling files (a service type registered in META-INF/services/org.openide.compiler.CompilerType). */
public abstract class CompilerType extends ServiceType {

    private static final long serialVersionUID = 1L;

    /** Adds the compilers of the data object for the cookie type (compile, build, clean) to the job. */
    public abstract void prepareJob(CompilerJob job, Class type, DataObject obj);

    /** The registered compiler type of that name, or null. */
    public static CompilerType find(String name) {
        return find(CompilerType.class, name);
    }

    /** The registered compiler type of that class, or null. */
    public static CompilerType find(Class clazz) {
        for (CompilerType t : all(CompilerType.class)) {
            if (t.getClass() == clazz) {
                return t;
            }
        }
        return null;
    }
}
