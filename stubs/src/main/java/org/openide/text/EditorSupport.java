// Stand-in for the IDE platform's EditorSupport (the older form of DataEditorSupport): only the members this project calls.
package org.openide.text;

import java.io.IOException;
import javax.swing.text.StyledDocument;
import org.openide.cookies.EditCookie;
import org.openide.cookies.OpenCookie;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.OpenSupport;
import org.openide.windows.CloneableTopComponent;

/** Opens and edits the text of a data object's entry. */
public class EditorSupport extends OpenSupport implements OpenCookie, EditCookie {

    private final DataEditorSupport del;

    public EditorSupport(MultiDataObject.Entry entry) {
        super(entry);
        del = new DataEditorSupport(entry.getDataObject(), new DataEditorSupport.Env(entry.getDataObject()) {
            private static final long serialVersionUID = 1L;

            @Override
            protected FileObject getFile() {
                return EditorSupport.this.entry.getFile();
            }

            @Override
            protected FileLock takeLock() throws IOException {
                return EditorSupport.this.entry.takeLock();
            }
        });
    }

    public void setMIMEType(String mime) {
        del.setMIMEType(mime);
    }

    @Override
    public void open() {
        del.open();
    }

    @Override
    public void edit() {
        del.edit();
    }

    @Override
    public boolean close() {
        return del.close();
    }

    public StyledDocument openDocument() throws IOException {
        return del.openDocument();
    }

    public StyledDocument getDocument() {
        return del.getDocument();
    }

    public void saveDocument() throws IOException {
        del.saveDocument();
    }

    public boolean isModified() {
        return del.isModified();
    }

    @Override
    protected CloneableTopComponent createCloneableTopComponent() {
        return del.createCloneableTopComponent();
    }
}
