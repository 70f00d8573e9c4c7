/*
 * Ties files with the ejbmodule extension to EJBModuleDataObject: initialize registers the
 * extension, createMultiObject builds the data object for each recognized primary file, and the
 * loader supplies the display name and default actions those objects show.
 */
package com.sun.forte4j.j2ee.ejbmodule;

import java.io.IOException;

import org.openide.actions.CompileAction;
import org.openide.actions.ExecuteAction;
import org.openide.actions.PropertiesAction;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.ExtensionList;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;
import org.openide.util.actions.SystemAction;

/** Recognizes EJB modules: the .ejbmodule files that hold a module's deployment descriptor. */
public class EJBModuleDataLoader extends UniFileLoader {
    static final long serialVersionUID = 1L;

    public EJBModuleDataLoader() {
        // The string is the class name of the data objects this loader represents; it must name
        // the same class that createMultiObject builds.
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

    /** Compile checks the descriptor, Execute deploys the module, Properties shows its sheet. */
    protected SystemAction[] defaultActions() {
        // The null entry is a separator between the compile and execute actions and Properties in
        // the menu.
        return new SystemAction[] {
            SystemAction.get(CompileAction.class),
            SystemAction.get(ExecuteAction.class),
            null,
            SystemAction.get(PropertiesAction.class)
        };
    }

    protected MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException {
        return new EJBModuleDataObject(primaryFile, this);
    }
}
