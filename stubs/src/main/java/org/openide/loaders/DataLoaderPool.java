// Stand-in for the IDE platform's DataLoaderPool: only the members this project calls.
package org.openide.loaders;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.openide.filesystems.FileObject;
import org.openide.actions.CopyAction;
import org.openide.actions.CutAction;
import org.openide.actions.DeleteAction;
import org.openide.actions.PropertiesAction;
import org.openide.actions.RenameAction;
import org.openide.util.Lookup;
import org.openide.util.actions.SystemAction;

/**
 * The loaders, asked in turn to recognise a file: first those the parts register
 * (META-INF/services/org.openide.loaders.DataLoader), then the IDE's own for folders, .instance files and
 * any other file.
 */
public class DataLoaderPool {

    private static final DataLoaderPool DEFAULT = new DataLoaderPool();

    private final List<OperationListener> listeners = new CopyOnWriteArrayList<>();

    protected DataLoaderPool() {
    }

    /**
     * Always returns the one instance made above, unlike the platform's getDefault, which first
     * looks the pool up in the default Lookup.
     */
    public static DataLoaderPool getDefault() {
        return DEFAULT;
    }

    /** The loaders the parts registered. */
    public final List<DataLoader> registeredLoaders() {
        return new ArrayList<>(Lookup.getDefault().lookupAll(DataLoader.class));
    }

    /** All loaders in the order they are asked. */
    public final Enumeration<DataLoader> allLoaders() {
        List<DataLoader> all = registeredLoaders();
        all.add(DataFolder.FolderLoader.get());
        all.add(InstanceDataObject.Loader.get());
        all.add(DefaultLoader.get());
        return Collections.enumeration(all);
    }

    /** The data object of the file, from the first loader that recognises it. */
    public DataObject findDataObject(FileObject fo) throws IOException {
        for (Enumeration<DataLoader> en = allLoaders(); en.hasMoreElements(); ) {
            // Passes null as the recognized set, where the platform passes a set that ignores
            // marks, so a loader that calls markRecognized on it fails here with a
            // NullPointerException.
            DataObject obj = en.nextElement().findDataObject(fo, null);
            if (obj != null) {
                return obj;
            }
        }
        return null;
    }

    public final void addOperationListener(OperationListener l) {
        listeners.add(l);
    }

    public final void removeOperationListener(OperationListener l) {
        listeners.remove(l);
    }

    void fireCreated(DataObject obj) {
        OperationEvent ev = new OperationEvent(obj);
        for (OperationListener l : listeners) {
            l.operationPostCreate(ev);
        }
    }

    void fireCopy(DataObject obj, DataObject orig) {
        OperationEvent.Copy ev = new OperationEvent.Copy(obj, orig);
        for (OperationListener l : listeners) {
            l.operationCopy(ev);
        }
    }

    void fireMove(DataObject obj, FileObject orig) {
        OperationEvent.Move ev = new OperationEvent.Move(obj, orig);
        for (OperationListener l : listeners) {
            l.operationMove(ev);
        }
    }

    void fireDelete(DataObject obj) {
        OperationEvent ev = new OperationEvent(obj);
        for (OperationListener l : listeners) {
            l.operationDelete(ev);
        }
    }

    void fireRename(DataObject obj, String oldName) {
        OperationEvent.Rename ev = new OperationEvent.Rename(obj, oldName);
        for (OperationListener l : listeners) {
            l.operationRename(ev);
        }
    }

    void fireCreateFromTemplate(DataObject obj, DataObject template) {
        OperationEvent.Copy ev = new OperationEvent.Copy(obj, template);
        for (OperationListener l : listeners) {
            l.operationCreateFromTemplate(ev);
        }
    }

    /** The actions of the IDE's own file objects: the clipboard, delete, rename and properties. */
    static SystemAction[] fileActions() {
        return new SystemAction[] {SystemAction.get(CutAction.class), SystemAction.get(CopyAction.class), null,
            SystemAction.get(DeleteAction.class), SystemAction.get(RenameAction.class), null,
            SystemAction.get(PropertiesAction.class)};
    }

    /** The loader of files no other loader takes: plain one-file objects. */
    static final class DefaultLoader extends MultiFileLoader {

        private static final long serialVersionUID = 1L;

        DefaultLoader() {
            super(MultiDataObject.class);
        }

        static DefaultLoader get() {
            return findObject(DefaultLoader.class, true);
        }

        @Override
        protected String defaultDisplayName() {
            return "All files";
        }

        @Override
        protected SystemAction[] defaultActions() {
            return fileActions();
        }

        @Override
        protected FileObject findPrimaryFile(FileObject fo) {
            return fo.isFolder() ? null : fo;
        }

        @Override
        protected MultiDataObject createMultiObject(FileObject primaryFile) throws IOException {
            return new MultiDataObject(primaryFile, this);
        }

        @Override
        protected MultiDataObject.Entry createPrimaryEntry(MultiDataObject obj, FileObject primaryFile) {
            return new FileEntry(obj, primaryFile);
        }

        @Override
        protected MultiDataObject.Entry createSecondaryEntry(MultiDataObject obj, FileObject secondaryFile) {
            return new FileEntry(obj, secondaryFile);
        }
    }
}
