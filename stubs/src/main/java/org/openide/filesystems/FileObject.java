// Stand-in for the IDE platform's FileObject: only the members this project calls.
package org.openide.filesystems;

import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A file or folder of a file system: it reads and writes what it wraps and tells its listeners of changes. */
public class FileObject implements Serializable {

    /**
     * Wraps one path of an AbstractFileSystem: queries and reads go straight to that file system's
     * abstract storage methods, while writing, deleting and renaming need the single FileLock this
     * object holds. Each change is fired to this file's listeners, then its parent's, then the
     * file system's. The path is kept relative to the file system's root, and the file system
     * rewrites it when a file or one of its folders is renamed.
     */
    private static final long serialVersionUID = 1L;

    private final transient AbstractFileSystem fs;
    private String path;
    private transient FileLock lock;
    private final transient List<FileChangeListener> listeners = new CopyOnWriteArrayList<>();

    FileObject(AbstractFileSystem fs, String path) {
        this.fs = fs;
        this.path = path;
    }

    /** The path in its file system; a file of the whole disk (FileUtil.toFileObject) has its full path, as in the IDE. */
    public String getPath() {
        return FileUtil.isDisk(fs) ? FileUtil.diskPath(fs, path) : path;
    }

    /** The path below its file system's root. */
    String fsPath() {
        return path;
    }

    void setPath(String path) {
        this.path = path;
    }

    public String getNameExt() {
        int slash = path.lastIndexOf('/');
        return path.substring(slash + 1);
    }

    public String getName() {
        String n = getNameExt();
        int dot = n.lastIndexOf('.');
        return dot <= 0 || isFolder() ? n : n.substring(0, dot);
    }

    public String getExt() {
        String n = getNameExt();
        int dot = n.lastIndexOf('.');
        return dot <= 0 || isFolder() ? "" : n.substring(dot + 1);
    }

    public boolean hasExt(String ext) {
        return getExt().equals(ext);
    }

    /** The path with '/' turned into the separator and no extension, e.g. "org.foo.Bar". */
    public String getPackageName(char separatorChar) {
        String p = isRoot() ? "" : (getParent().isRoot() ? "" : getParent().fsPath() + "/") + getName();
        return p.replace('/', separatorChar);
    }

    public String getPackageNameExt(char separatorChar, char extSepChar) {
        String p = getPackageName(separatorChar);
        return getExt().isEmpty() ? p : p + extSepChar + getExt();
    }

    public FileSystem getFileSystem() throws FileStateInvalidException {
        return fs;
    }

    public FileObject getParent() {
        if (isRoot()) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        return fs.fileObject(slash < 0 ? "" : path.substring(0, slash));
    }

    public boolean isRoot() {
        return path.isEmpty();
    }

    public boolean isFolder() {
        return fs.folder(path);
    }

    public boolean isData() {
        return !isFolder();
    }

    public boolean isValid() {
        return fs.exists(path);
    }

    public boolean isReadOnly() {
        return fs.isReadOnly() || fs.readOnly(path);
    }

    public boolean canRead() {
        return isValid();
    }

    public boolean canWrite() {
        return !isReadOnly();
    }

    public Date lastModified() {
        return fs.lastModified(path);
    }

    public long getSize() {
        return fs.size(path);
    }

    /**
     * In this stub the type is guessed only from the name and a few fixed extensions, unlike the
     * IDE, which asks its registered MIME resolvers.
     */
    public String getMIMEType() {
        String ext = getExt();
        String type = URLConnection.guessContentTypeFromName(getNameExt());
        if (type != null) {
            return type;
        }
        if ("java".equals(ext)) {
            return "text/x-java";
        }
        if ("xml".equals(ext) || "wsdl".equals(ext) || "xsd".equals(ext) || "tld".equals(ext)) {
            return "text/xml";
        }
        return "content/unknown";
    }

    public FileObject[] getChildren() {
        if (!isFolder()) {
            return new FileObject[0];
        }
        String[] names = fs.children(path);
        List<FileObject> list = new ArrayList<>();
        for (String n : names) {
            list.add(fs.fileObject(child(n)));
        }
        return list.toArray(new FileObject[0]);
    }

    public Enumeration<? extends FileObject> getChildren(boolean rec) {
        List<FileObject> list = new ArrayList<>();
        collect(this, rec, list, true, true);
        return Collections.enumeration(list);
    }

    public Enumeration<? extends FileObject> getFolders(boolean rec) {
        List<FileObject> list = new ArrayList<>();
        collect(this, rec, list, true, false);
        return Collections.enumeration(list);
    }

    public Enumeration<? extends FileObject> getData(boolean rec) {
        List<FileObject> list = new ArrayList<>();
        collect(this, rec, list, false, true);
        return Collections.enumeration(list);
    }

    private static void collect(FileObject folder, boolean rec, List<FileObject> list, boolean folders, boolean data) {
        for (FileObject c : folder.getChildren()) {
            if (c.isFolder() ? folders : data) {
                list.add(c);
            }
            if (rec && c.isFolder()) {
                collect(c, true, list, folders, data);
            }
        }
    }

    public FileObject getFileObject(String name, String ext) {
        return getFileObject(ext == null || ext.isEmpty() ? name : name + "." + ext);
    }

    /** The file at the relative path ("a/b/c.txt", ".." for the parent), or null. */
    public FileObject getFileObject(String relativePath) {
        FileObject f = this;
        for (String part : relativePath.split("/")) {
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            if (part.equals("..")) {
                f = f.getParent();
            } else {
                String p = f.child(part);
                f = f.isFolder() && f.fs.exists(p) ? f.fs.fileObject(p) : null;
            }
            if (f == null) {
                return null;
            }
        }
        return f;
    }

    /** Is there a file of this name with that extension beside this one? */
    public boolean existsExt(String ext) {
        FileObject parent = getParent();
        return parent != null && parent.getFileObject(getName(), ext) != null;
    }

    private String child(String name) {
        return path.isEmpty() ? name : path + "/" + name;
    }

    public InputStream getInputStream() throws FileNotFoundException {
        if (isFolder()) {
            throw new FileNotFoundException(path + " is a folder");
        }
        return fs.inputStream(path);
    }

    public String asText() throws IOException {
        try (InputStream in = getInputStream()) {
            // This stub always decodes the bytes as UTF-8, unlike the IDE, which uses the encoding
            // found for the file.
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    public synchronized FileLock lock() throws IOException {
        if (lock != null && lock.isValid()) {
            throw new FileAlreadyLockedException(path);
        }
        if (isReadOnly()) {
            throw new IOException(path + " is read only");
        }
        lock = new FileLock(this);
        return lock;
    }

    public synchronized boolean isLocked() {
        return lock != null && lock.isValid();
    }

    synchronized void unlock(FileLock l) {
        if (lock == l) {
            lock = null;
        }
    }

    private synchronized void checkLock(FileLock l) throws IOException {
        if (l == null || l != lock || !l.isValid()) {
            throw new IOException("The lock of " + path + " is not valid");
        }
    }

    /** Writes the file; listeners hear of the change when the stream is closed. */
    public OutputStream getOutputStream(FileLock l) throws IOException {
        checkLock(l);
        OutputStream out = fs.outputStream(path);
        return new FilterOutputStream(out) {
            private boolean closed;

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                out.write(b, off, len);
            }

            @Override
            public void close() throws IOException {
                super.close();
                if (!closed) {
                    closed = true;
                    fireChanged();
                }
            }
        };
    }

    /** Writes the file under a lock of its own, released when the stream is closed. */
    public OutputStream getOutputStream() throws IOException {
        FileLock l = lock();
        OutputStream out = getOutputStream(l);
        return new FilterOutputStream(out) {
            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                out.write(b, off, len);
            }

            @Override
            public void close() throws IOException {
                try {
                    super.close();
                } finally {
                    l.releaseLock();
                }
            }
        };
    }

    public FileObject createData(String name, String ext) throws IOException {
        return createData(ext == null || ext.isEmpty() ? name : name + "." + ext);
    }

    public FileObject createData(String nameExt) throws IOException {
        String p = checkNew(nameExt);
        fs.createData(p);
        FileObject f = fs.fileObject(p);
        fireCreated(f);
        return f;
    }

    public FileObject createFolder(String name) throws IOException {
        String p = checkNew(name);
        fs.createFolder(p);
        FileObject f = fs.fileObject(p);
        fireCreated(f);
        return f;
    }

    private String checkNew(String name) throws IOException {
        if (!isFolder()) {
            throw new IOException(path + " is not a folder");
        }
        if (fs.isReadOnly()) {
            throw new IOException(fs.getDisplayName() + " is read only");
        }
        String p = child(name);
        if (fs.exists(p)) {
            throw new IOException(p + " exists already");
        }
        return p;
    }

    public void delete(FileLock l) throws IOException {
        checkLock(l);
        deleteNow();
    }

    public void delete() throws IOException {
        FileLock l = lock();
        try {
            delete(l);
        } finally {
            l.releaseLock();
        }
    }

    private void deleteNow() throws IOException {
        for (FileObject c : getChildren()) {
            c.deleteNow();
        }
        FileObject parent = getParent();
        fs.delete(path);
        fs.forget(path);
        FileEvent fe = new FileEvent(this, this);
        fire(listeners, l -> l.fileDeleted(fe));
        if (parent != null) {
            FileEvent pe = new FileEvent(parent, this);
            fire(parent.listeners, l -> l.fileDeleted(pe));
        }
        FileEvent se = new FileEvent(this, this);
        fire(fs.listeners(), l -> l.fileDeleted(se));
    }

    public void rename(FileLock l, String name, String ext) throws IOException {
        checkLock(l);
        String oldName = getName();
        String oldExt = getExt();
        String newNameExt = ext == null || ext.isEmpty() ? name : name + "." + ext;
        FileObject parent = getParent();
        String newPath = parent == null || parent.isRoot() ? newNameExt : parent.fsPath() + "/" + newNameExt;
        if (fs.exists(newPath)) {
            throw new IOException(newPath + " exists already");
        }
        fs.rename(path, newPath);
        fs.moved(this, newPath);
        FileRenameEvent fe = new FileRenameEvent(this, this, oldName, oldExt);
        fire(listeners, x -> x.fileRenamed(fe));
        if (parent != null) {
            FileRenameEvent pe = new FileRenameEvent(parent, this, oldName, oldExt);
            fire(parent.listeners, x -> x.fileRenamed(pe));
        }
        fire(fs.listeners(), x -> x.fileRenamed(fe));
    }

    /** Copies this file (a folder with its content) into the target folder under the new name. */
    public FileObject copy(FileObject target, String name, String ext) throws IOException {
        // This stub copies no attributes, unlike the IDE's default copy, which copies the file's
        // attributes along with its content.
        if (isFolder()) {
            FileObject copy = target.createFolder(name);
            for (FileObject c : getChildren()) {
                c.copy(copy, c.getName(), c.getExt());
            }
            return copy;
        }
        FileObject copy = target.createData(name, ext);
        try (InputStream in = getInputStream(); OutputStream out = copy.getOutputStream()) {
            FileUtil.copy(in, out);
        }
        return copy;
    }

    public FileObject move(FileLock l, FileObject target, String name, String ext) throws IOException {
        checkLock(l);
        FileObject moved = copy(target, name, ext);
        deleteNow();
        return moved;
    }

    public Object getAttribute(String attrName) {
        return fs.attribute(path, attrName);
    }

    public void setAttribute(String attrName, Object value) throws IOException {
        fs.setAttribute(path, attrName, value);
    }

    public Enumeration<String> getAttributes() {
        return fs.attributes(path);
    }

    /** Marks the file as important (kept under version control) or not; kept as the "important" attribute. */
    public void setImportant(boolean b) {
        fs.setAttribute(path, "important", b);
    }

    /** The file's content is read from its file system every time, so there is nothing to refresh. */
    public void refresh() {
        // This stub does nothing beyond calling the file system's empty refreshed hook, unlike the
        // IDE, where a refresh rereads the file's state from disk and fires events for what
        // changed.
        refresh(false);
    }

    public void refresh(boolean expected) {
        fs.refreshed(this);
    }

    public URL getURL() throws FileStateInvalidException {
        return fs.url(path);
    }

    public URL toURL() {
        try {
            return getURL();
        } catch (FileStateInvalidException e) {
            throw new IllegalStateException(e);
        }
    }

    public URI toURI() {
        try {
            return toURL().toURI();
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    public void addFileChangeListener(FileChangeListener l) {
        listeners.add(l);
    }

    public void removeFileChangeListener(FileChangeListener l) {
        listeners.remove(l);
    }

    void fireChanged() {
        FileEvent fe = new FileEvent(this, this);
        fire(listeners, l -> l.fileChanged(fe));
        FileObject parent = getParent();
        if (parent != null) {
            FileEvent pe = new FileEvent(parent, this);
            fire(parent.listeners, l -> l.fileChanged(pe));
        }
        fire(fs.listeners(), l -> l.fileChanged(fe));
    }

    /**
     * This stub fires fileDataCreated for new folders too, where the IDE fires fileFolderCreated
     * for folders.
     */
    private void fireCreated(FileObject f) {
        FileEvent fe = new FileEvent(this, f);
        fire(listeners, l -> l.fileDataCreated(fe));
        FileEvent se = new FileEvent(f, f);
        fire(fs.listeners(), l -> l.fileDataCreated(se));
    }

    private static void fire(List<FileChangeListener> list, java.util.function.Consumer<FileChangeListener> call) {
        for (FileChangeListener l : list) {
            call.accept(l);
        }
    }

    @Override
    public String toString() {
        return fs.getSystemName() + "[" + path + "]";
    }
}
