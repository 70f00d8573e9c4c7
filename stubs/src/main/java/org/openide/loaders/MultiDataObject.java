// Stand-in for the IDE platform's MultiDataObject: only the members this project calls.
package org.openide.loaders;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.nodes.CookieSet;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;

/** A data object of a primary file and its secondary files, each held by an entry; it keeps a cookie set. */
public class MultiDataObject extends DataObject {

    private static final long serialVersionUID = 1L;

    private final transient Entry primary;
    private final transient List<Entry> secondary = new ArrayList<>();
    private transient CookieSet cookieSet;

    public MultiDataObject(FileObject fo, MultiFileLoader loader) throws DataObjectExistsException {
        super(fo, loader);
        primary = loader.createPrimaryEntry(this, fo);
    }

    public final Entry getPrimaryEntry() {
        return primary;
    }

    public final synchronized Set<Entry> secondaryEntries() {
        return new LinkedHashSet<>(secondary);
    }

    final synchronized void addSecondaryEntry(Entry e) {
        for (Entry s : secondary) {
            if (s.getFile().equals(e.getFile())) {
                return;
            }
        }
        secondary.add(e);
    }

    @Override
    public synchronized Set<FileObject> files() {
        Set<FileObject> set = new LinkedHashSet<>();
        set.add(getPrimaryFile());
        for (Entry e : secondary) {
            set.add(e.getFile());
        }
        return set;
    }

    public final synchronized CookieSet getCookieSet() {
        if (cookieSet == null) {
            cookieSet = new CookieSet();
            cookieSet.addChangeListener(e -> firePropertyChange(PROP_COOKIE, null, null));
        }
        return cookieSet;
    }

    protected final void setCookieSet(CookieSet s) {
        synchronized (this) {
            cookieSet = s;
        }
        // The listener goes only onto the new set, and the previous set keeps its own, so a change
        // in the old set still fires PROP_COOKIE; the platform's MultiDataObject removes its
        // listener from the old set before adding it to the new one.
        s.addChangeListener(e -> firePropertyChange(PROP_COOKIE, null, null));
        firePropertyChange(PROP_COOKIE, null, null);
    }

    /** The cookie from the cookie set, else the object itself if it is one. */
    @Override
    public <T extends Node.Cookie> T getCookie(Class<T> c) {
        T cookie = getCookieSet().getCookie(c);
        return cookie != null ? cookie : super.getCookie(c);
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public boolean isDeleteAllowed() {
        return !getPrimaryFile().isReadOnly();
    }

    @Override
    public boolean isCopyAllowed() {
        return true;
    }

    @Override
    public boolean isMoveAllowed() {
        return !getPrimaryFile().isReadOnly();
    }

    @Override
    public boolean isRenameAllowed() {
        return !getPrimaryFile().isReadOnly();
    }

    @Override
    protected void handleDelete() throws IOException {
        for (Entry e : secondaryEntries()) {
            e.delete();
        }
        primary.delete();
    }

    @Override
    protected FileObject handleRename(String name) throws IOException {
        for (Entry e : secondaryEntries()) {
            e.rename(name);
        }
        return primary.rename(name);
    }

    @Override
    protected DataObject handleCopy(DataFolder df) throws IOException {
        FileObject target = df.getPrimaryFile();
        String name = org.openide.filesystems.FileUtil.findFreeFileName(target, getPrimaryFile().getName(), getPrimaryFile().getExt());
        for (Entry e : secondaryEntries()) {
            e.copy(target, name);
        }
        return DataObject.find(primary.copy(target, name));
    }

    @Override
    protected FileObject handleMove(DataFolder df) throws IOException {
        FileObject target = df.getPrimaryFile();
        for (Entry e : secondaryEntries()) {
            e.move(target, getName());
        }
        return primary.move(target, getName());
    }

    @Override
    protected DataObject handleCreateFromTemplate(DataFolder df, String name) throws IOException {
        FileObject target = df.getPrimaryFile();
        String n = name != null ? name
                : org.openide.filesystems.FileUtil.findFreeFileName(target, getPrimaryFile().getName(), getPrimaryFile().getExt());
        for (Entry e : secondaryEntries()) {
            e.createFromTemplate(target, n);
        }
        FileObject made = primary.createFromTemplate(target, n);
        DataObject obj = DataObject.find(made);
        obj.setTemplate(false);
        return obj;
    }

    /** One file of the object and the operations on it. */
    public abstract static class Entry implements java.io.Serializable {

        private static final long serialVersionUID = 1L;

        private final transient MultiDataObject obj;
        private transient FileObject file;
        private transient FileLock lock;

        protected Entry(MultiDataObject obj, FileObject file) {
            this.obj = obj;
            this.file = file;
        }

        public final FileObject getFile() {
            return file;
        }

        final void setFile(FileObject f) {
            file = f;
        }

        public final MultiDataObject getDataObject() {
            return obj;
        }

        public boolean isImportant() {
            return true;
        }

        /** A lock of the file, taken once and kept until released. */
        public synchronized FileLock takeLock() throws IOException {
            if (lock == null || !lock.isValid()) {
                lock = file.lock();
            }
            return lock;
        }

        public synchronized boolean isLocked() {
            return lock != null && lock.isValid();
        }

        public abstract FileObject copy(FileObject f, String suffix) throws IOException;

        public abstract FileObject rename(String name) throws IOException;

        public abstract FileObject move(FileObject f, String suffix) throws IOException;

        public abstract void delete() throws IOException;

        public abstract FileObject createFromTemplate(FileObject f, String name) throws IOException;
    }
}
