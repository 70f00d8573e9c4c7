// Stand-in for the IDE platform's LocalFileSystem: only the members this project calls.
package org.openide.filesystems;

import java.beans.PropertyVetoException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Date;

/** The files below a directory of the disk. */
public class LocalFileSystem extends AbstractFileSystem {

    private static final long serialVersionUID = 1L;

    private File rootDirectory;
    private boolean readOnly;

    public LocalFileSystem() {
    }

    public File getRootDirectory() {
        return rootDirectory;
    }

    public synchronized void setRootDirectory(File r) throws PropertyVetoException, IOException {
        if (!r.isDirectory()) {
            throw new IOException(r + " is not a directory");
        }
        rootDirectory = FileUtil.normalizeFile(r);
        setSystemName(rootDirectory.getAbsolutePath());
    }

    @Override
    public String getDisplayName() {
        return rootDirectory == null ? "" : rootDirectory.getAbsolutePath();
    }

    @Override
    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean flag) {
        readOnly = flag;
    }

    /** Files of this file system run with its root directory on the class path. */
    @Override
    public void prepareEnvironment(Environment env) {
        env.addClassPath(getRootDirectory().getAbsolutePath());
    }

    File file(String path) {
        return path.isEmpty() ? rootDirectory : new File(rootDirectory, path.replace('/', File.separatorChar));
    }

    @Override
    protected String[] children(String folder) {
        String[] names = file(folder).list();
        if (names == null) {
            return new String[0];
        }
        Arrays.sort(names);
        return names;
    }

    @Override
    protected boolean folder(String path) {
        return file(path).isDirectory();
    }

    @Override
    protected boolean exists(String path) {
        return rootDirectory != null && file(path).exists();
    }

    @Override
    protected boolean readOnly(String path) {
        File f = file(path);
        return f.exists() && !f.canWrite();
    }

    @Override
    protected Date lastModified(String path) {
        return new Date(file(path).lastModified());
    }

    @Override
    protected long size(String path) {
        return file(path).length();
    }

    @Override
    protected InputStream inputStream(String path) throws FileNotFoundException {
        return new FileInputStream(file(path));
    }

    @Override
    protected OutputStream outputStream(String path) throws IOException {
        return new FileOutputStream(file(path));
    }

    @Override
    protected void createData(String path) throws IOException {
        if (!file(path).createNewFile()) {
            throw new IOException("Cannot create " + file(path));
        }
    }

    @Override
    protected void createFolder(String path) throws IOException {
        if (!file(path).mkdir()) {
            throw new IOException("Cannot create " + file(path));
        }
    }

    @Override
    protected void delete(String path) throws IOException {
        if (!file(path).delete()) {
            throw new IOException("Cannot delete " + file(path));
        }
    }

    @Override
    protected void rename(String oldPath, String newPath) throws IOException {
        if (!file(oldPath).renameTo(file(newPath))) {
            throw new IOException("Cannot rename " + file(oldPath) + " to " + file(newPath));
        }
    }

    @Override
    protected URL url(String path) throws FileStateInvalidException {
        try {
            return file(path).toURI().toURL();
        } catch (MalformedURLException e) {
            throw new FileStateInvalidException(e.getMessage());
        }
    }
}
