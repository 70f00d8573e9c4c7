// Stand-in for the IDE platform's LocalFileSystem: only the members this project calls.
package org.openide.filesystems;

import java.beans.PropertyVetoException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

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

    /**
     * Only stores the flag; the platform's LocalFileSystem also fires a property change when it
     * flips.
     */
    public void setReadOnly(boolean flag) {
        readOnly = flag;
    }

    /** Files of this file system run with its root directory on the class path. */
    @Override
    public void prepareEnvironment(Environment env) {
        env.addClassPath(getRootDirectory().getAbsolutePath());
    }

    /** A file's attributes are kept in this file of its folder (the root's in the root); it is no child. */
    static final String ATTRIBUTES = ".attributes";

    private static String name(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private File attributesFile(String path) {
        return new File(file(path.contains("/") ? path.substring(0, path.lastIndexOf('/')) : ""), ATTRIBUTES);
    }

    /** The attributes of each file of a folder (file name, attribute name, serialized value). */
    @SuppressWarnings("unchecked")
    private Map<String, Map<String, byte[]>> readAll(File store) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(store))) {
            return (Map<String, Map<String, byte[]>>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            return new HashMap<>();
        }
    }

    @Override
    Map<String, Object> readAttributes(String path) {
        Map<String, Object> attrs = new HashMap<>();
        if (rootDirectory == null) {
            return attrs;
        }
        for (Map.Entry<String, byte[]> e : readAll(attributesFile(path)).getOrDefault(name(path), Map.of()).entrySet()) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(e.getValue()))) {
                attrs.put(e.getKey(), in.readObject());
            } catch (IOException | ClassNotFoundException ex) {
                // a value whose class is gone is not read
            }
        }
        return attrs;
    }

    /** Writes the file's serializable attributes into its folder's attributes file; the others live in memory only. */
    @Override
    void writeAttributes(String path, Map<String, Object> attrs) {
        File store = attributesFile(path);
        if (rootDirectory == null || (attrs.isEmpty() && !store.exists())) {
            return;
        }
        Map<String, Map<String, byte[]>> all = readAll(store);
        Map<String, byte[]> kept = new HashMap<>();
        for (Map.Entry<String, Object> e : attrs.entrySet()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(e.getValue());
                kept.put(e.getKey(), bytes.toByteArray());
            } catch (IOException ex) {
                // not serializable: kept in memory only
            }
        }
        if (kept.isEmpty()) {
            all.remove(name(path));
        } else {
            all.put(name(path), kept);
        }
        try {
            if (all.isEmpty()) {
                Files.deleteIfExists(store.toPath());
            } else {
                try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(store))) {
                    out.writeObject(all);
                }
            }
        } catch (IOException e) {
            // a folder that cannot be written keeps its files' attributes in memory
        }
    }

    File file(String path) {
        return path.isEmpty() ? rootDirectory : new File(rootDirectory, path.replace('/', File.separatorChar));
    }

    @Override
    protected String[] children(String folder) {
        String[] names = file(folder).list((dir, n) -> !n.equals(ATTRIBUTES));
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
        new File(file(path), ATTRIBUTES).delete();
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
