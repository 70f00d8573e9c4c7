// Stand-in for the IDE platform's DataObjectNotFoundException: only the members this project calls.
package org.openide.loaders;

import org.openide.filesystems.FileObject;

/** No loader recognises the file. */
public class DataObjectNotFoundException extends java.io.IOException {

    private static final long serialVersionUID = 1L;

    private final transient FileObject obj;

    public DataObjectNotFoundException(FileObject obj) {
        super("No data object for " + obj);
        this.obj = obj;
    }

    public FileObject getFileObject() {
        return obj;
    }
}
