// Stand-in for the IDE platform's XMLFileSystem: only the members this project calls.
package org.openide.filesystems;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Date;

/** A file system described by a layer XML file; made with no file it holds only its root folder. */
public class XMLFileSystem extends AbstractFileSystem {

    private static final long serialVersionUID = 1L;

    /**
     * There is no way to load a layer here; the platform's XMLFileSystem also takes the layer's
     * URL, so each one made here holds only its root.
     */
    public XMLFileSystem() {
    }

    @Override
    public String getDisplayName() {
        return "XML file system";
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    protected String[] children(String folder) {
        return new String[0];
    }

    @Override
    protected boolean folder(String path) {
        return path.isEmpty();
    }

    @Override
    protected boolean exists(String path) {
        return path.isEmpty();
    }

    @Override
    protected boolean readOnly(String path) {
        return true;
    }

    @Override
    protected Date lastModified(String path) {
        return new Date(0);
    }

    @Override
    protected long size(String path) {
        return 0;
    }

    @Override
    protected InputStream inputStream(String path) throws FileNotFoundException {
        if (!exists(path)) {
            throw new FileNotFoundException(path);
        }
        return new ByteArrayInputStream(new byte[0]);
    }

    @Override
    protected OutputStream outputStream(String path) throws IOException {
        throw new IOException("read only");
    }

    @Override
    protected void createData(String path) throws IOException {
        throw new IOException("read only");
    }

    @Override
    protected void createFolder(String path) throws IOException {
        throw new IOException("read only");
    }

    @Override
    protected void delete(String path) throws IOException {
        throw new IOException("read only");
    }

    @Override
    protected void rename(String oldPath, String newPath) throws IOException {
        throw new IOException("read only");
    }

    @Override
    protected URL url(String path) throws FileStateInvalidException {
        throw new FileStateInvalidException("An XML file system has no URLs of its own");
    }
}
