// Stand-in for the IDE platform's AbstractFileSystem: only the members this project calls.
package org.openide.filesystems;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/** A file system whose subclass gives the storage operations; it keeps one FileObject a path. */
public abstract class AbstractFileSystem extends FileSystem {

    private static final long serialVersionUID = 1L;

    private final transient Map<String, FileObject> files = new HashMap<>();
    private final transient Map<String, Map<String, Object>> attributes = new HashMap<>();

    @Override
    public FileObject getRoot() {
        return fileObject("");
    }

    @Override
    public FileObject findResource(String name) {
        String p = normalize(name);
        return exists(p) ? fileObject(p) : null;
    }

    static String normalize(String name) {
        String p = name.replace('\\', '/');
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    synchronized FileObject fileObject(String path) {
        return files.computeIfAbsent(path, p -> new FileObject(this, p));
    }

    synchronized void forget(String path) {
        files.remove(path);
        attributes.remove(path);
        writeAttributes(path, Collections.emptyMap());
    }

    /** The file and all below it now live under a new path. */
    synchronized void moved(FileObject f, String newPath) {
        String old = f.fsPath();
        Map<String, FileObject> renamed = new HashMap<>();
        files.entrySet().removeIf(e -> {
            String p = e.getKey();
            if (p.equals(old) || p.startsWith(old + "/")) {
                String np = newPath + p.substring(old.length());
                e.getValue().setPath(np);
                renamed.put(np, e.getValue());
                return true;
            }
            return false;
        });
        files.putAll(renamed);
        Map<String, Object> attrs = attrs(old);
        attributes.remove(old);
        writeAttributes(old, Collections.emptyMap());
        attributes.put(newPath, attrs);
        writeAttributes(newPath, attrs);
    }

    /** The file's attributes: those kept for it, read on first use. */
    private Map<String, Object> attrs(String path) {
        return attributes.computeIfAbsent(path, p -> new HashMap<>(readAttributes(p)));
    }

    synchronized Object attribute(String path, String name) {
        return attrs(path).get(name);
    }

    synchronized void setAttribute(String path, String name, Object value) {
        if (value == null) {
            attrs(path).remove(name);
        } else {
            attrs(path).put(name, value);
        }
        writeAttributes(path, attrs(path));
    }

    synchronized Enumeration<String> attributes(String path) {
        return Collections.enumeration(new java.util.ArrayList<>(attrs(path).keySet()));
    }

    /** The attributes kept for the file: here none, attributes live while the file system does. */
    Map<String, Object> readAttributes(String path) {
        return Collections.emptyMap();
    }

    /** Keeps the file's attributes (here in memory only). */
    void writeAttributes(String path, Map<String, Object> attrs) {
    }

    /** Called after a file was refreshed; nothing is cached here. */
    void refreshed(FileObject f) {
    }

    /** The names of the folder's children. */
    protected abstract String[] children(String folder);

    protected abstract boolean folder(String path);

    protected abstract boolean exists(String path);

    protected abstract boolean readOnly(String path);

    protected abstract Date lastModified(String path);

    protected abstract long size(String path);

    protected abstract InputStream inputStream(String path) throws FileNotFoundException;

    protected abstract OutputStream outputStream(String path) throws IOException;

    protected abstract void createData(String path) throws IOException;

    protected abstract void createFolder(String path) throws IOException;

    protected abstract void delete(String path) throws IOException;

    protected abstract void rename(String oldPath, String newPath) throws IOException;

    protected abstract URL url(String path) throws FileStateInvalidException;
}
