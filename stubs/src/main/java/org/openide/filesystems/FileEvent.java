// Stand-in for the IDE platform's FileEvent: only the members this project calls.
package org.openide.filesystems;

import java.util.EventObject;

/** A change of a file; the source is the folder or file the listener listens to. */
public class FileEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final FileObject file;
    private final long time = System.currentTimeMillis();

    public FileEvent(FileObject src, FileObject file) {
        super(src);
        this.file = file;
    }

    public FileEvent(FileObject src) {
        this(src, src);
    }

    public final FileObject getFile() {
        return file;
    }

    public final long getTime() {
        return time;
    }
}
