// Stand-in for the IDE platform's MultiFileLoader: only the members this project calls.
package org.openide.loaders;

import java.io.IOException;
import org.openide.filesystems.FileObject;

/** A loader whose objects have a primary file and maybe secondary files. */
public abstract class MultiFileLoader extends DataLoader {

    private static final long serialVersionUID = 1L;

    protected MultiFileLoader(Class<? extends DataObject> representationClass) {
        super(representationClass);
    }

    protected MultiFileLoader(String representationClassName) {
        super(representationClassName);
    }

    /** The primary file of the object the file belongs to, or null if this loader does not take it. */
    protected abstract FileObject findPrimaryFile(FileObject fo);

    protected abstract MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException;

    protected abstract MultiDataObject.Entry createPrimaryEntry(MultiDataObject obj, FileObject primaryFile);

    protected abstract MultiDataObject.Entry createSecondaryEntry(MultiDataObject obj, FileObject secondaryFile);

    @Override
    protected DataObject handleFindDataObject(FileObject fo, RecognizedFiles recognized) throws IOException {
        FileObject primary = findPrimaryFile(fo);
        if (primary == null) {
            return null;
        }
        DataObject existing = DataObject.existing(primary);
        MultiDataObject obj;
        if (existing instanceof MultiDataObject && existing.getLoader() == this) {
            obj = (MultiDataObject) existing;
        } else {
            obj = createMultiObject(primary);
        }
        if (!fo.equals(primary)) {
            obj.addSecondaryEntry(createSecondaryEntry(obj, fo));
            if (recognized != null) {
                recognized.markRecognized(fo);
            }
        }
        return obj;
    }
}
