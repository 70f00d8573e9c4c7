// Stand-in for the IDE platform's UniFileLoader: only the members this project calls.
package org.openide.loaders;

import org.openide.filesystems.FileObject;

/** A loader of one-file objects, recognised by their extension. */
public abstract class UniFileLoader extends MultiFileLoader {

    private static final long serialVersionUID = 1L;

    private static final Object EXTENSIONS = new Object();

    protected UniFileLoader(Class<? extends DataObject> representationClass) {
        super(representationClass);
    }

    protected UniFileLoader(String representationClassName) {
        super(representationClassName);
    }

    public ExtensionList getExtensions() {
        ExtensionList l = (ExtensionList) getProperty(EXTENSIONS);
        if (l == null) {
            l = new ExtensionList();
            putProperty(EXTENSIONS, l);
        }
        return l;
    }

    public void setExtensions(ExtensionList ext) {
        putProperty(EXTENSIONS, ext);
    }

    /** The file itself when its extension is one of the list's. */
    @Override
    protected FileObject findPrimaryFile(FileObject fo) {
        return fo.isFolder() || !getExtensions().isRegistered(fo) ? null : fo;
    }

    @Override
    protected MultiDataObject.Entry createPrimaryEntry(MultiDataObject obj, FileObject primaryFile) {
        return new FileEntry(obj, primaryFile);
    }

    /** Objects of this loader have no secondary files. */
    @Override
    protected final MultiDataObject.Entry createSecondaryEntry(MultiDataObject obj, FileObject secondaryFile) {
        throw new UnsupportedOperationException(getClass().getName() + " has no secondary files");
    }
}
