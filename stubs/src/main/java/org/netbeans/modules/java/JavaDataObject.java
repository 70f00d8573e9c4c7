// Stand-in for the old java module's JavaDataObject: only the members this project calls.
package org.netbeans.modules.java;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;
import org.openide.nodes.Node;

/** The data object of a .java source file; its node is a JavaNode. */
public class JavaDataObject extends MultiDataObject {

    private static final long serialVersionUID = 1L;

    public JavaDataObject(FileObject pf, MultiFileLoader loader) throws DataObjectExistsException {
        super(pf, loader);
    }

    @Override
    protected Node createNodeDelegate() {
        return new JavaNode(this);
    }
}
