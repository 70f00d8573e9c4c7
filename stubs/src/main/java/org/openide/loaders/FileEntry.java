// Stand-in for the IDE platform's FileEntry: only the members this project calls.
package org.openide.loaders;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;

/** An entry that copies, renames, moves and deletes its file as it is. */
public class FileEntry extends MultiDataObject.Entry {

    private static final long serialVersionUID = 1L;

    public FileEntry(MultiDataObject obj, FileObject fo) {
        super(obj, fo);
    }

    @Override
    public FileObject copy(FileObject f, String suffix) throws IOException {
        return getFile().copy(f, suffix, getFile().getExt());
    }

    @Override
    public FileObject rename(String name) throws IOException {
        FileLock l = takeLock();
        try {
            getFile().rename(l, name, getFile().getExt());
            return getFile();
        } finally {
            l.releaseLock();
        }
    }

    @Override
    public FileObject move(FileObject f, String suffix) throws IOException {
        FileLock l = takeLock();
        try {
            FileObject moved = getFile().move(l, f, suffix, getFile().getExt());
            setFile(moved);
            return moved;
        } finally {
            l.releaseLock();
        }
    }

    @Override
    public void delete() throws IOException {
        FileLock l = takeLock();
        try {
            getFile().delete(l);
        } finally {
            l.releaseLock();
        }
    }

    @Override
    public FileObject createFromTemplate(FileObject f, String name) throws IOException {
        return getFile().copy(f, name, getFile().getExt());
    }

    /** An entry whose template is a text that a Format fills in when an object is made from it. */
    public abstract static class Format extends FileEntry {

        private static final long serialVersionUID = 1L;

        public Format(MultiDataObject obj, FileObject fo) {
            super(obj, fo);
        }

        /** The format that fills the template for the new file of that name. */
        protected abstract java.text.Format createFormat(FileObject target, String name, String ext);

        @Override
        public FileObject createFromTemplate(FileObject f, String name) throws IOException {
            String ext = getFile().getExt();
            FileObject made = f.createData(name, ext);
            java.text.Format format = createFormat(f, name, ext);
            try (BufferedReader r = new BufferedReader(new InputStreamReader(getFile().getInputStream(), StandardCharsets.UTF_8));
                 Writer w = new OutputStreamWriter(made.getOutputStream(), StandardCharsets.UTF_8)) {
                for (String line; (line = r.readLine()) != null; ) {
                    w.write(format.format(line));
                    w.write(System.lineSeparator());
                }
            }
            return made;
        }
    }
}
