// Stand-in for the IDE platform's DataObject: only the members this project calls.
package org.openide.loaders;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import org.openide.filesystems.FileObject;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;

/** The object a loader made of a file: its files, node, cookies and the operations on it. */
public abstract class DataObject implements Node.Cookie, Serializable, HelpCtx.Provider, Lookup.Provider {

    private static final long serialVersionUID = 1L;

    public static final String PROP_TEMPLATE = "template";
    public static final String PROP_NAME = "name";
    public static final String PROP_HELP = "helpCtx";
    public static final String PROP_MODIFIED = "modified";
    public static final String PROP_COOKIE = "cookie";
    public static final String PROP_VALID = "valid";
    public static final String PROP_PRIMARY_FILE = "primaryFile";
    public static final String PROP_FILES = "files";

    /** The data object of each primary file. */
    private static final Map<FileObject, DataObject> OBJECTS = new WeakHashMap<>();

    private transient FileObject primary;
    private final transient DataLoader loader;
    private transient boolean valid = true;
    private transient boolean modified;
    private transient Node nodeDelegate;
    private final transient PropertyChangeSupport support = new PropertyChangeSupport(this);

    protected DataObject(FileObject pf, DataLoader loader) throws DataObjectExistsException {
        synchronized (OBJECTS) {
            DataObject old = OBJECTS.get(pf);
            if (old != null && old.isValid()) {
                throw new DataObjectExistsException(old);
            }
            this.primary = pf;
            this.loader = loader;
            OBJECTS.put(pf, this);
        }
        DataLoaderPool.getDefault().fireCreated(this);
    }

    /** The data object of the file: the one made already, else the one the loader pool makes. */
    public static DataObject find(FileObject fo) throws DataObjectNotFoundException {
        if (fo == null) {
            throw new IllegalArgumentException("No file");
        }
        DataObject obj = existing(fo);
        if (obj != null) {
            return obj;
        }
        try {
            obj = DataLoaderPool.getDefault().findDataObject(fo);
        } catch (DataObjectExistsException e) {
            obj = e.getDataObject();
        } catch (IOException e) {
            DataObjectNotFoundException ex = new DataObjectNotFoundException(fo);
            ex.initCause(e);
            throw ex;
        }
        if (obj == null) {
            throw new DataObjectNotFoundException(fo);
        }
        return obj;
    }

    /** The valid data object of the file (primary or secondary), or null. */
    static DataObject existing(FileObject fo) {
        synchronized (OBJECTS) {
            DataObject obj = OBJECTS.get(fo);
            if (obj != null && obj.isValid()) {
                return obj;
            }
            for (DataObject o : OBJECTS.values()) {
                if (o.isValid() && o.files().contains(fo)) {
                    return o;
                }
            }
            return null;
        }
    }

    public final FileObject getPrimaryFile() {
        return primary;
    }

    public final DataLoader getLoader() {
        return loader;
    }

    public Set<FileObject> files() {
        return Collections.singleton(primary);
    }

    public String getName() {
        return primary.getName();
    }

    @Override
    public String toString() {
        return getClass().getName() + "[" + primary + "]";
    }

    /** The folder the primary file is in. */
    public final DataFolder getFolder() {
        FileObject parent = primary.getParent();
        return parent == null ? null : DataFolder.findFolder(parent);
    }

    public boolean isValid() {
        return valid && primary.isValid();
    }

    /** Only a valid object can be made invalid; the file gets a new data object the next time it is found. */
    public void setValid(boolean valid) throws PropertyVetoException {
        // Fires no vetoable change, so this never throws PropertyVetoException, unlike the
        // platform, which first asks the vetoable listeners for PROP_VALID, and any of them may
        // refuse.
        if (!valid && this.valid) {
            this.valid = false;
            synchronized (OBJECTS) {
                OBJECTS.remove(primary, this);
            }
            firePropertyChange(PROP_VALID, Boolean.TRUE, Boolean.FALSE);
            dispose();
        }
    }

    /** Called when the object becomes invalid; subclasses let go of what they hold. */
    protected void dispose() {
    }

    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean modif) {
        if (modified != modif) {
            // Only the flag changes and an event fires, unlike the platform's DataObject, which
            // also adds the object to, or drops it from, the modified set of
            // DataObject.getRegistry().
            modified = modif;
            firePropertyChange(PROP_MODIFIED, !modif, modif);
        }
    }

    public boolean isTemplate() {
        return Boolean.TRUE.equals(primary.getAttribute(PROP_TEMPLATE));
    }

    public void setTemplate(boolean template) throws IOException {
        boolean old = isTemplate();
        primary.setAttribute(PROP_TEMPLATE, template ? Boolean.TRUE : null);
        firePropertyChange(PROP_TEMPLATE, old, template);
    }

    /** The cookie of that type: the object itself if it is one. */
    public <T extends Node.Cookie> T getCookie(Class<T> c) {
        return c.isInstance(this) ? c.cast(this) : null;
    }

    @Override
    public Lookup getLookup() {
        return getNodeDelegate().getLookup();
    }

    @Override
    public abstract HelpCtx getHelpCtx();

    /** The node of this object, made once by createNodeDelegate. */
    public final Node getNodeDelegate() {
        synchronized (this) {
            // Makes the node even for an invalid object, unlike the platform, which throws
            // IllegalStateException when asked for the node of an invalid data object.
            if (nodeDelegate == null) {
                nodeDelegate = createNodeDelegate();
            }
            return nodeDelegate;
        }
    }

    protected Node createNodeDelegate() {
        return new DataNode(this, Children.LEAF);
    }

    public abstract boolean isDeleteAllowed();

    public abstract boolean isCopyAllowed();

    public abstract boolean isMoveAllowed();

    public abstract boolean isRenameAllowed();

    public final void delete() throws IOException {
        if (!isDeleteAllowed()) {
            throw new IOException(getName() + " cannot be deleted");
        }
        handleDelete();
        try {
            setValid(false);
        } catch (PropertyVetoException e) {
            throw new IOException(e);
        }
        DataLoaderPool.getDefault().fireDelete(this);
    }

    public final void rename(String name) throws IOException {
        if (name == null || name.trim().isEmpty()) {
            throw new IOException("Empty name");
        }
        String old = getName();
        if (old.equals(name)) {
            return;
        }
        FileObject newPrimary = handleRename(name);
        setPrimaryFile(newPrimary);
        firePropertyChange(PROP_NAME, old, name);
        DataLoaderPool.getDefault().fireRename(this, old);
    }

    public final DataObject copy(DataFolder f) throws IOException {
        DataObject copy = handleCopy(f);
        DataLoaderPool.getDefault().fireCopy(copy, this);
        return copy;
    }

    public final void move(DataFolder df) throws IOException {
        FileObject old = primary;
        FileObject moved = handleMove(df);
        setPrimaryFile(moved);
        DataLoaderPool.getDefault().fireMove(this, old);
    }

    public final DataObject createFromTemplate(DataFolder f) throws IOException {
        return createFromTemplate(f, null);
    }

    /** A new object in the folder made from this template (name null: the template's name). */
    public final DataObject createFromTemplate(DataFolder f, String name) throws IOException {
        DataObject obj = handleCreateFromTemplate(f, name);
        DataLoaderPool.getDefault().fireCreateFromTemplate(obj, this);
        return obj;
    }

    protected abstract void handleDelete() throws IOException;

    protected abstract FileObject handleRename(String name) throws IOException;

    protected abstract DataObject handleCopy(DataFolder f) throws IOException;

    protected abstract FileObject handleMove(DataFolder df) throws IOException;

    protected abstract DataObject handleCreateFromTemplate(DataFolder df, String name) throws IOException;

    final void setPrimaryFile(FileObject fo) {
        FileObject old = primary;
        if (old.equals(fo)) {
            return;
        }
        synchronized (OBJECTS) {
            OBJECTS.remove(old, this);
            primary = fo;
            OBJECTS.put(fo, this);
        }
        firePropertyChange(PROP_PRIMARY_FILE, old, fo);
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }

    protected final void firePropertyChange(String name, Object oldValue, Object newValue) {
        support.firePropertyChange(name, oldValue, newValue);
    }

    /** Something that holds data objects (a folder). */
    public interface Container extends Node.Cookie {
        DataObject[] getChildren();
    }
}
