/*
 * Checks EJB modules: add accepts only EJBModuleCompiler instances, and start parses each one's
 * descriptor in the order added, firing a progress event before each and an error event on
 * failure. It returns false if any check failed; with no compilers it returns true.
 */
package com.sun.forte4j.j2ee.ejbmodule.compiler;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.openide.compiler.CompilerGroup;
import org.openide.compiler.ErrorEvent;
import org.openide.compiler.ProgressEvent;

/**
 * Compiles EJB modules: each module's deployment descriptor must be well-formed XML; a descriptor
 * that is not is reported as an error on the module's file.
 */
public class EJBModuleCompilerGroup extends CompilerGroup {
    private List compilers = new LinkedList();

    public void add(org.openide.compiler.Compiler c) throws IllegalArgumentException {
        // Any other compiler is refused, with its class name as the message.
        if (!(c instanceof EJBModuleCompiler))
            throw new IllegalArgumentException(c.getClass().getName());
        compilers.add(c);
    }

    public boolean start() {
        boolean ok = true;
        for (Iterator it = compilers.iterator(); it.hasNext(); ) {
            EJBModuleCompiler c = (EJBModuleCompiler) it.next();
            fireProgressEvent(new ProgressEvent(this, c.getPrimaryFile(), ProgressEvent.TASK_COMPILING));
            try {
                // The parsed document is discarded; the call only proves that the file parses.
                c.getEjbModule().getDDDocument();
            } catch (IOException | IllegalStateException e) {
                // Position 0,0 because the exception carries no line or column.
                fireErrorEvent(new ErrorEvent(this, c.getPrimaryFile(), 0, 0, e.getMessage(), null));
                // The loop goes on, so every module is checked and reported in one run.
                ok = false;
            }
        }
        return ok;
    }
}
