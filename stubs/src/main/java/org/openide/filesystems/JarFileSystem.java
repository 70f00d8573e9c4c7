// Stand-in for the IDE platform's JarFileSystem: only the members this project calls.
package org.openide.filesystems;

import java.beans.PropertyVetoException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/** The entries of a jar file, read only. */
public class JarFileSystem extends AbstractFileSystem {

    private static final long serialVersionUID = 1L;

    private File root;
    private transient JarFile jar;

    public JarFileSystem() {
    }

    public File getJarFile() {
        return root;
    }

    public synchronized void setJarFile(File aRoot) throws IOException, PropertyVetoException {
        JarFile j = new JarFile(aRoot);
        if (jar != null) {
            jar.close();
        }
        // The jar is opened once and kept open; the platform's JarFileSystem also notices when the
        // jar file changes on disk and refreshes its files, which this one does not.
        jar = j;
        root = FileUtil.normalizeFile(aRoot);
        setSystemName(root.getAbsolutePath());
    }

    @Override
    public String getDisplayName() {
        return root == null ? "" : root.getAbsolutePath();
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    /** Files of this file system run with the jar on the class path. */
    @Override
    public void prepareEnvironment(Environment env) {
        env.addClassPath(root.getAbsolutePath());
    }

    private JarEntry entry(String path) {
        if (jar == null) {
            return null;
        }
        JarEntry e = jar.getJarEntry(path);
        return e != null ? e : jar.getJarEntry(path + "/");
    }

    @Override
    protected String[] children(String folder) {
        TreeSet<String> names = new TreeSet<>();
        String prefix = folder.isEmpty() ? "" : folder + "/";
        for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
            String n = en.nextElement().getName();
            if (n.startsWith(prefix) && n.length() > prefix.length()) {
                String rest = n.substring(prefix.length());
                int slash = rest.indexOf('/');
                names.add(slash < 0 ? rest : rest.substring(0, slash));
            }
        }
        return names.toArray(new String[0]);
    }

    @Override
    protected boolean folder(String path) {
        if (path.isEmpty()) {
            return true;
        }
        JarEntry e = entry(path);
        return (e != null && e.isDirectory()) || (e == null && children(path).length > 0);
    }

    @Override
    protected boolean exists(String path) {
        return jar != null && (path.isEmpty() || entry(path) != null || children(path).length > 0);
    }

    @Override
    protected boolean readOnly(String path) {
        return true;
    }

    @Override
    protected Date lastModified(String path) {
        JarEntry e = entry(path);
        return new Date(e != null ? e.getTime() : root.lastModified());
    }

    @Override
    protected long size(String path) {
        JarEntry e = entry(path);
        return e == null ? 0 : e.getSize();
    }

    @Override
    protected InputStream inputStream(String path) throws FileNotFoundException {
        JarEntry e = entry(path);
        if (e == null) {
            throw new FileNotFoundException(path);
        }
        try {
            return jar.getInputStream(e);
        } catch (IOException ex) {
            throw new FileNotFoundException(ex.getMessage());
        }
    }

    @Override
    protected OutputStream outputStream(String path) throws IOException {
        throw new IOException(getDisplayName() + " is read only");
    }

    @Override
    protected void createData(String path) throws IOException {
        throw new IOException(getDisplayName() + " is read only");
    }

    @Override
    protected void createFolder(String path) throws IOException {
        throw new IOException(getDisplayName() + " is read only");
    }

    @Override
    protected void delete(String path) throws IOException {
        throw new IOException(getDisplayName() + " is read only");
    }

    @Override
    protected void rename(String oldPath, String newPath) throws IOException {
        throw new IOException(getDisplayName() + " is read only");
    }

    @Override
    protected URL url(String path) throws FileStateInvalidException {
        try {
            return new URL("jar:" + root.toURI().toURL() + "!/" + path);
        } catch (MalformedURLException e) {
            throw new FileStateInvalidException(e.getMessage());
        }
    }
}
