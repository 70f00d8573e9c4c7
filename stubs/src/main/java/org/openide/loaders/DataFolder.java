// Stand-in for the IDE platform's DataFolder: only the members this project calls.
package org.openide.loaders;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.nodes.Children;
import org.openide.nodes.Node;

/** The data object of a folder: its children are the data objects of its files. */
public class DataFolder extends MultiDataObject implements DataObject.Container {

    private static final long serialVersionUID = 1L;

    protected DataFolder(FileObject folder, MultiFileLoader loader) throws DataObjectExistsException {
        super(folder, loader);
    }

    /** The folder's data object. */
    public static DataFolder findFolder(FileObject folder) {
        if (!folder.isFolder()) {
            throw new IllegalArgumentException(folder + " is not a folder");
        }
        try {
            return (DataFolder) DataObject.find(folder);
        } catch (DataObjectNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The folder at the path ("a/b") below the folder, made if it is missing. */
    public static DataFolder create(DataFolder folder, String name) throws IOException {
        return findFolder(FileUtil.createFolder(folder.getPrimaryFile(), name));
    }

    /** The data objects of the folder's files, one each (secondary files belong to their object). */
    @Override
    public DataObject[] getChildren() {
        // The children keep the order the file system lists them in; the platform's DataFolder
        // orders them by the folder's order attributes and sort mode.
        Set<DataObject> set = new LinkedHashSet<>();
        for (FileObject fo : getPrimaryFile().getChildren()) {
            try {
                set.add(DataObject.find(fo));
            } catch (DataObjectNotFoundException e) {
                // no loader takes the file
            }
        }
        return set.toArray(new DataObject[0]);
    }

    public Enumeration<DataObject> children() {
        return children(false);
    }

    public Enumeration<DataObject> children(boolean rec) {
        List<DataObject> list = new ArrayList<>();
        collect(this, rec, list);
        return Collections.enumeration(list);
    }

    private static void collect(DataFolder f, boolean rec, List<DataObject> list) {
        for (DataObject o : f.getChildren()) {
            list.add(o);
            if (rec && o instanceof DataFolder) {
                collect((DataFolder) o, true, list);
            }
        }
    }

    @Override
    protected Node createNodeDelegate() {
        DataNode n = new DataNode(this, new FolderChildren(this));
        n.setIconBase("org/openide/loaders/defaultFolder");
        if (getPrimaryFile().isRoot()) {
            // The root folder of a mounted file system is shown by the file system's name.
            try {
                n.setDisplayName(getPrimaryFile().getFileSystem().getDisplayName());
            } catch (org.openide.filesystems.FileStateInvalidException e) {
                // an invalid file system keeps the folder's name
            }
        }
        return n;
    }

    @Override
    public boolean isDeleteAllowed() {
        return getPrimaryFile().getParent() != null && super.isDeleteAllowed();
    }

    @Override
    public boolean isRenameAllowed() {
        return getPrimaryFile().getParent() != null && super.isRenameAllowed();
    }

    @Override
    protected DataObject handleCopy(DataFolder df) throws IOException {
        DataFolder copy = create(df, FileUtil.findFreeFileName(df.getPrimaryFile(), getName(), ""));
        for (DataObject o : getChildren()) {
            o.copy(copy);
        }
        return copy;
    }

    @Override
    protected DataObject handleCreateFromTemplate(DataFolder df, String name) throws IOException {
        DataFolder made = create(df, name != null ? name : FileUtil.findFreeFileName(df.getPrimaryFile(), getName(), ""));
        for (DataObject o : getChildren()) {
            o.createFromTemplate(made);
        }
        return made;
    }

    /** The nodes of the folder's data objects. */
    private static final class FolderChildren extends Children.Keys<DataObject> {

        private final DataFolder folder;

        FolderChildren(DataFolder folder) {
            this.folder = folder;
        }

        @Override
        protected void addNotify() {
            // The keys are set once, when the node's children are first asked for; the platform's
            // folder children also follow files added or removed afterwards.
            setKeys(folder.getChildren());
        }

        @Override
        protected Node[] createNodes(DataObject key) {
            return new Node[] {key.getNodeDelegate()};
        }
    }

    /** The loader of folders. */
    static final class FolderLoader extends MultiFileLoader {

        private static final long serialVersionUID = 1L;

        FolderLoader() {
            super(DataFolder.class);
        }

        static FolderLoader get() {
            return findObject(FolderLoader.class, true);
        }

        @Override
        protected String defaultDisplayName() {
            return "Folders";
        }

        /** The actions of folders: paste into them, delete, rename and properties. */
        @Override
        protected org.openide.util.actions.SystemAction[] defaultActions() {
            org.openide.util.actions.SystemAction[] file = DataLoaderPool.fileActions();
            return new org.openide.util.actions.SystemAction[] {
                org.openide.util.actions.SystemAction.get(org.openide.actions.PasteAction.class), null,
                file[3], file[4], null, file[6]};
        }

        @Override
        protected FileObject findPrimaryFile(FileObject fo) {
            return fo.isFolder() ? fo : null;
        }

        @Override
        protected MultiDataObject createMultiObject(FileObject primaryFile) throws IOException {
            return new DataFolder(primaryFile, this);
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
