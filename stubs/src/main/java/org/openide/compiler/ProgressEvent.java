// Stand-in for the IDE platform's ProgressEvent: only the members this project calls.
package org.openide.compiler;

import java.util.EventObject;
import org.openide.filesystems.FileObject;

/** A compilation reached a file. */
public class ProgressEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    public static final int TASK_UP_TO_DATE = 1;
    public static final int TASK_COMPILING = 2;
    public static final int TASK_CLEANING = 3;

    private final transient FileObject file;
    private final int task;

    public ProgressEvent(CompilerGroup source, FileObject file, int task) {
        super(source);
        this.file = file;
        this.task = task;
    }

    public FileObject getFile() {
        return file;
    }

    public int getTask() {
        return task;
    }
}
