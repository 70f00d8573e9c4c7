// Stand-in for the IDE platform's FileAlreadyLockedException: only the members this project calls.
package org.openide.filesystems;

/** The file is locked by someone else. */
public class FileAlreadyLockedException extends java.io.IOException {

    private static final long serialVersionUID = 1L;

    public FileAlreadyLockedException() {
    }

    public FileAlreadyLockedException(String message) {
        super(message);
    }
}
