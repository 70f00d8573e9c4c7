// Stand-in for the old IDE's j2ee lib editor framework's EditableRefEditorHelper: only the members this project calls.
package com.sun.forte4j.j2ee.lib.editors;

import org.openide.filesystems.FileObject;

/** What a row editor needs to know of the file being edited (may be null). */
public class EditableRefEditorHelper {

    private final FileObject fileObject;

    public EditableRefEditorHelper(FileObject fileObject) {
        this.fileObject = fileObject;
    }

    public FileObject getFileObject() {
        return fileObject;
    }
}
