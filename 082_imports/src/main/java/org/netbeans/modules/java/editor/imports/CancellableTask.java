/*
 * Wraps a Runnable as a compilation task that progress UI can cancel: cancel() sets a flag and
 * ends the progress handle, and run() skips the Runnable once flagged. setHandle must come before
 * run or cancel, since both call the handle.
 */
package org.netbeans.modules.java.editor.imports;

import java.util.concurrent.atomic.AtomicBoolean;

import org.netbeans.api.java.source.CompilationController;
import org.netbeans.api.java.source.Task;
import org.netbeans.api.progress.ProgressHandle;
import org.openide.util.Cancellable;

class CancellableTask implements Task<CompilationController>, Cancellable {

    /**
     * Atomic, so a cancel from another thread is seen by run.
     */
    private AtomicBoolean cancel = new AtomicBoolean(false);
    
    private ProgressHandle handle;
    
    private Runnable runnable;

    public CancellableTask(Runnable runnable) {
        this.runnable = runnable;
    }
    
    public void setHandle(ProgressHandle handle) {
        this.handle = handle;
    }
    
    public boolean cancel() {
        cancel.set(true);
        handle.finish();
        return true;
    }

    public void run(CompilationController parameter) throws Exception {
        
        if (!cancel.get()) {
            runnable.run();
        }
        
        // Reached whether or not the Runnable ran, so the progress indicator also closes when the
        // work is skipped.
        handle.finish();
    }
    
}
