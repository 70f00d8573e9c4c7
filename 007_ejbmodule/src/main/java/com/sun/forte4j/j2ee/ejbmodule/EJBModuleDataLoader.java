package com.sun.forte4j.j2ee.ejbmodule;

import java.io.IOException;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.ExtensionList;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;

/** Recognizes EJB modules: the .ejbmodule files that hold a module's deployment descriptor. */
public class EJBModuleDataLoader extends UniFileLoader {
    static final long serialVersionUID = 1L;

    public EJBModuleDataLoader() {
        super("com.sun.forte4j.j2ee.ejbmodule.EJBModuleDataObject");
    }

    protected String defaultDisplayName() {
        return EJBModuleBundle.getString("LBL_loaderName");
    }

    protected void initialize() {
        super.initialize();
        ExtensionList extensions = new ExtensionList();
        extensions.addExtension("ejbmodule");
        setExtensions(extensions);
    }

    protected MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException {
        return new EJBModuleDataObject(primaryFile, this);
    }
}
