// Stand-in for the IDE platform's FileStateInvalidException: only the members this project calls.
package org.openide.filesystems;

/** The file or its file system is no longer valid. */
public class FileStateInvalidException extends java.io.IOException {

    private static final long serialVersionUID = 1L;

    public FileStateInvalidException() {
    }

    public FileStateInvalidException(String message) {
        super(message);
    }
}
