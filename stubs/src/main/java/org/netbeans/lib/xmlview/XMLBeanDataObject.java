// Stand-in for the IDE's XML bean view library (lib.xmlview) XMLBeanDataObject: only the members this project calls.
package org.netbeans.lib.xmlview;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.openide.cookies.SaveCookie;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;
import org.xml.sax.InputSource;

/**
 * An XML file shown as a tree of beans. The subclass reads the file into its beans; when it marks the tree
 * dirty, the object is modified and its save cookie writes the subclass's document text back into the file.
 */
public abstract class XMLBeanDataObject extends MultiDataObject {

    private InputStream input;
    private final SaveCookie saver = new SaveCookie() {
        public void save() throws IOException {
            String text = updateDocument();
            FileObject fo = getPrimaryFile();
            FileLock lock = fo.lock();
            try (OutputStream out = fo.getOutputStream(lock); Writer w = new OutputStreamWriter(out)) {
                w.write(text);
            } finally {
                lock.releaseLock();
            }
            setTreeDirty(false);
        }
    };

    public XMLBeanDataObject(FileObject primaryFile, MultiFileLoader loader) throws DataObjectExistsException {
        super(primaryFile, loader);
    }

    /** The file's content to parse; closeInputSource closes it. */
    protected InputSource prepareInputSource() throws IOException {
        input = getPrimaryFile().getInputStream();
        InputSource is = new InputSource(input);
        is.setSystemId(getPrimaryFile().getURL().toExternalForm());
        return is;
    }

    protected void closeInputSource() {
        if (input != null) {
            try {
                input.close();
            } catch (IOException e) {
                // closing a read stream
            }
            input = null;
        }
    }

    /** A dirty tree makes the object modified, with a save cookie that writes the tree back. */
    protected void setTreeDirty(boolean v) {
        if (v) {
            getCookieSet().add(saver);
        } else {
            getCookieSet().remove(saver);
        }
        setModified(v);
    }

    /** Reads a new content of the file into the tree. */
    protected abstract void updateTree(InputSource is) throws IOException;

    /** The text of the tree, to be written into the file. */
    protected abstract String updateDocument();

    protected abstract BeanNodeFactory getNodeFactory();
}
