package com.sun.forte4j.persistence.internal.ui.modules.mapping;

import org.netbeans.modules.java.JCompilerSupport;
import org.openide.compiler.CompilerJob;
import org.openide.cookies.CompilerCookie;
import org.openide.loaders.MultiDataObject;

public class MappingCompilerSupport
extends JCompilerSupport {

    private MultiDataObject.Entry _entry;

    MappingCompilerSupport (MultiDataObject.Entry entry,
                            Class cookieClass) {
        super (entry, cookieClass);
        _entry = entry;
    }

    /*
     * Returns the Entry given to the constructor; its DataObject is
     the one that must be validated.
     */
    protected MultiDataObject.Entry getEntry () {
        return _entry;
    }

    /*
     * As expected, addToJob () is responsible for constructing the object
     to validate and associating it with the appropriate compiler group.
     The Java compilation is placed in a sub-job the validation depends on.
     */
    public void addToJob (CompilerJob job, org.openide.compiler.Compiler.Depth depth) {
        // The entry's DataObject must be a MappingDataObject, or this cast throws
        // ClassCastException.
        final MappingDataObject dataObject =
        (MappingDataObject)getEntry ().getDataObject ();
        // The Java compilation from super goes into a sub-job with the same initial depth; making
        // the job depend on it means validation runs after Java compilation.
        final CompilerJob subJob =
        new CompilerJob (job.getInitialDepth ());
        super.addToJob (subJob, depth);
        job.add (new MappingCompiler (dataObject));
        job.dependsOn (subJob);
    }

    /*
     * The concrete classes are the external face.
     */
    public static class Build
    extends MappingCompilerSupport
    implements CompilerCookie.Build {
        public Build (MultiDataObject.Entry entry) {
            super (entry, CompilerCookie.Build.class);
        }
    }

    public static class Compile
    extends MappingCompilerSupport
    implements CompilerCookie.Compile {
        public Compile (MultiDataObject.Entry entry) {
            super (entry, CompilerCookie.Compile.class);
        }
    }

    public static class Clean
    extends MappingCompilerSupport
    implements CompilerCookie.Clean {
        public Clean (MultiDataObject.Entry entry) {
            super (entry, CompilerCookie.Clean.class);
        }
    }

}
