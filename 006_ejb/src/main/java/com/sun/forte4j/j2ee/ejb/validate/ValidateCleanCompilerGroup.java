/*
 * Collects the clean compilers added to it. start walks them in the order they were added, deletes
 * each bean's marker file, and fires a progress event before each deletion and an error event for
 * each failure. It returns false if any deletion failed.
 */
package com.sun.forte4j.j2ee.ejb.validate;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.openide.compiler.CompilerGroup;
import org.openide.compiler.ErrorEvent;
import org.openide.compiler.ProgressEvent;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

/**
 * Cleans validated beans: deletes the "ejbcls" marker beside each bean, so the next validation
 * runs again.
 */
public class ValidateCleanCompilerGroup extends CompilerGroup {
    private List compilers = new LinkedList();

    public void add(org.openide.compiler.Compiler compiler) throws IllegalArgumentException {
        if (!(compiler instanceof ValidateCleanCompiler))
            throw new IllegalArgumentException(compiler.getClass().getName());
        compilers.add(compiler);
    }

    public boolean start() {
        boolean ok = true;
        for (Iterator it = compilers.iterator(); it.hasNext(); ) {
            FileObject fo = ((ValidateCleanCompiler) it.next()).getFileObject();
            // The marker has the bean file's name and folder with the extension ejbcls; a bean
            // without one has nothing to clean and is skipped without any event.
            FileObject marker = FileUtil.findBrother(fo, "ejbcls");
            if (marker == null)
                continue;
            fireProgressEvent(new ProgressEvent(this, fo, ProgressEvent.TASK_CLEANING));
            try {
                marker.delete();
            } catch (IOException e) {
                fireErrorEvent(new ErrorEvent(this, fo, 0, 0, e.getMessage(), null));
                // A failed deletion does not stop the remaining beans.
                ok = false;
            }
        }
        return ok;
    }
}
