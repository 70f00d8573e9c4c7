// Stand-in for the IDE platform's CompilerListener: only the members this project calls.
package org.openide.compiler;

import java.util.EventListener;

/** Hears of a compilation's progress and errors. */
public interface CompilerListener extends EventListener {

    void compilerProgress(ProgressEvent ev);

    void compilerError(ErrorEvent ev);
}
