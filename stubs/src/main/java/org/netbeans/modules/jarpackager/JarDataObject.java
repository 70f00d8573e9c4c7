// Stand-in for the jar packager module's JarDataObject: only the members this project calls.
package org.netbeans.modules.jarpackager;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;

/** A jar recipe; the archive it makes is a file beside it. */
public class JarDataObject extends MultiDataObject {

    public JarDataObject(FileObject fo, MultiFileLoader loader) throws DataObjectExistsException {
        super(fo, loader);
    }

    /** The archive built from the recipe: the jar of the same name beside it, or null. */
    public FileObject findArchiveFile() {
        return getPrimaryFile().getParent().getFileObject(getPrimaryFile().getName(), "jar"); // NOI18N
    }
}
