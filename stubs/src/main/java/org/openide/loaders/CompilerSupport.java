// Stand-in for the IDE platform's CompilerSupport: only the members this project calls.
package org.openide.loaders;

import java.io.IOException;
import org.openide.ServiceType;
import org.openide.compiler.Compiler;
import org.openide.compiler.CompilerJob;
import org.openide.compiler.CompilerType;
import org.openide.cookies.CompilerCookie;

/** Adds an entry's data object to compiler jobs with the compiler type kept in its file's attributes. */
public class CompilerSupport implements CompilerCookie {

    private static final String EA_COMPILER = "AttrCompiler";

    private final MultiDataObject.Entry entry;
    private final Class cookie;

    protected CompilerSupport(MultiDataObject.Entry entry, Class cookie) {
        this.entry = entry;
        this.cookie = cookie;
    }

    @Override
    public boolean isDepthSupported(Compiler.Depth depth) {
        return true;
    }

    /** Lets the compiler type add the object's compilers for this cookie's kind. */
    @Override
    public void addToJob(CompilerJob job, Compiler.Depth depth) {
        CompilerType type = entry.getFile().getAttribute(EA_COMPILER) != null ? getCompilerType(entry) : defaultCompilerType();
        if (type != null) {
            type.prepareJob(job, cookie, entry.getDataObject());
        }
    }

    /** The compiler type of an entry that has none set: none, unless the data object's cookie names its own. */
    protected CompilerType defaultCompilerType() {
        return null;
    }

    /** The compiler type set for the entry, or null. */
    public static CompilerType getCompilerType(MultiDataObject.Entry entry) {
        Object o = entry.getFile().getAttribute(EA_COMPILER);
        if (o instanceof ServiceType.Handle) {
            ServiceType t = ((ServiceType.Handle) o).getServiceType();
            if (t instanceof CompilerType) {
                return (CompilerType) t;
            }
        }
        return null;
    }

    public static void setCompilerType(MultiDataObject.Entry entry, CompilerType type) throws IOException {
        entry.getFile().setAttribute(EA_COMPILER, type == null ? null : new ServiceType.Handle(type));
    }

    /** Compiles the object. */
    public static class Compile extends CompilerSupport implements CompilerCookie.Compile {
        public Compile(MultiDataObject.Entry entry) {
            super(entry, CompilerCookie.Compile.class);
        }
    }

    /** Builds the object. */
    public static class Build extends CompilerSupport implements CompilerCookie.Build {
        public Build(MultiDataObject.Entry entry) {
            super(entry, CompilerCookie.Build.class);
        }
    }

    /** Cleans what compiling the object made. */
    public static class Clean extends CompilerSupport implements CompilerCookie.Clean {
        public Clean(MultiDataObject.Entry entry) {
            super(entry, CompilerCookie.Clean.class);
        }
    }
}
