/*
 * Claims files with the .ejb extension; each one becomes an EJBeanDataObject with that file as its
 * primary file.
 */
package com.sun.forte4j.j2ee.ejb;

import java.io.IOException;

import org.openide.actions.CompileAction;
import org.openide.actions.PropertiesAction;
import org.openide.filesystems.FileObject;
import org.openide.loaders.ExtensionList;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;
import org.openide.util.actions.SystemAction;

/**
 * Recognizes the deployment descriptor files of enterprise beans (.ejb) as EJBeanDataObjects.
 */
public class EJBeanDataLoader extends UniFileLoader {

    public EJBeanDataLoader() {
        // Tells the loader framework which class of data object it produces.
        super(EJBeanDataObject.class);
    }

    protected String defaultDisplayName() {
        return "Enterprise JavaBeans"; // NOI18N
    }

    protected void initialize() {
        super.initialize();
        ExtensionList extensions = new ExtensionList();
        // Uses the same extension constant that newSessionEJB uses for the descriptors it writes.
        extensions.addExtension(EJBeanDataObject.EXTENSION);
        setExtensions(extensions);
    }

    /** Compile validates the bean (its compiler cookies); Properties shows its sheet. */
    protected SystemAction[] defaultActions() {
        // The null entry shows as a separator between the two actions in the menu.
        return new SystemAction[] {
            SystemAction.get(CompileAction.class),
            null,
            SystemAction.get(PropertiesAction.class)
        };
    }

    protected MultiDataObject createMultiObject(FileObject primaryFile) throws IOException {
        // Each recognized file gets a new data object owned by this loader.
        return new EJBeanDataObject(primaryFile, this);
    }
}
