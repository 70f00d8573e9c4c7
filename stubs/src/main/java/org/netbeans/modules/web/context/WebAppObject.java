// Stand-in for the web context module's WebAppObject: only the members this project calls.
package org.netbeans.modules.web.context;

import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;

/** The data object of a web application. */
public class WebAppObject extends MultiDataObject {

    private static final long serialVersionUID = 1L;

    public WebAppObject(FileObject pf, MultiFileLoader loader) throws DataObjectExistsException {
        super(pf, loader);
    }

    /** The folder of the application's context root (its file system's root). */
    public DataObject getContext() throws FileStateInvalidException {
        return DataFolder.findFolder(getPrimaryFile().getFileSystem().getRoot());
    }
}
