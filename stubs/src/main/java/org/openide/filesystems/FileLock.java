// Stand-in for the IDE platform's FileLock: only the members this project calls.
package org.openide.filesystems;

/** The right to write, rename or delete a file, until it is released. */
public class FileLock {

    private final FileObject file;
    private boolean valid = true;

    FileLock(FileObject file) {
        this.file = file;
    }

    public void releaseLock() {
        synchronized (file) {
            valid = false;
            file.unlock(this);
        }
    }

    public boolean isValid() {
        return valid;
    }
}
