// Stand-in for the IDE platform's RepositoryEvent: only the members this project calls.
package org.openide.filesystems;

import java.util.EventObject;

/** A file system was mounted or unmounted. */
public class RepositoryEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final FileSystem fileSystem;
    private final boolean add;

    public RepositoryEvent(Repository source, FileSystem fs, boolean add) {
        super(source);
        this.fileSystem = fs;
        this.add = add;
    }

    public Repository getRepository() {
        return (Repository) getSource();
    }

    public FileSystem getFileSystem() {
        return fileSystem;
    }

    public boolean isAdded() {
        return add;
    }
}
