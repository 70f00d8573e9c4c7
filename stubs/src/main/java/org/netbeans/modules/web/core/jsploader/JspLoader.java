// Stand-in for the web core module's JspLoader: only the members this project calls.
package org.netbeans.modules.web.core.jsploader;

import java.io.IOException;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;

/** The loader of JSP pages (.jsp files). */
public class JspLoader extends UniFileLoader {

    private static final long serialVersionUID = 1L;

    protected JspLoader(Class representationClass) {
        super(representationClass);
    }

    protected void initialize() {
        super.initialize();
        getExtensions().addExtension("jsp"); // NOI18N
    }

    protected MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException {
        return createJspObject(primaryFile, this);
    }

    protected JspDataObject createJspObject(FileObject pf, UniFileLoader loader) throws DataObjectExistsException {
        return new JspDataObject(pf, loader);
    }
}
