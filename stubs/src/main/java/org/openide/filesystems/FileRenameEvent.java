// Stand-in for the IDE platform's FileRenameEvent: only the members this project calls.
package org.openide.filesystems;

/** A file was renamed; it tells the old name and extension. */
public class FileRenameEvent extends FileEvent {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String ext;

    public FileRenameEvent(FileObject src, FileObject file, String name, String ext) {
        super(src, file);
        this.name = name;
        this.ext = ext;
    }

    public String getName() {
        return name;
    }

    public String getExt() {
        return ext;
    }
}
