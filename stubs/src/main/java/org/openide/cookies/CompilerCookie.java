// Stand-in for the IDE platform's CompilerCookie: only the members this project calls.
package org.openide.cookies;

/** A file that can be compiled: it adds its compilers to a job. */
public interface CompilerCookie extends org.openide.nodes.Node.Cookie {

    boolean isDepthSupported(org.openide.compiler.Compiler.Depth depth);

    void addToJob(org.openide.compiler.CompilerJob job, org.openide.compiler.Compiler.Depth depth);

    /** Compiles the file. */
    interface Compile extends CompilerCookie {
    }

    /** Builds the file (cleans, then compiles). */
    interface Build extends CompilerCookie {
    }

    /** Removes what compiling made. */
    interface Clean extends CompilerCookie {
    }
}
