/*
 * Tells the IDE's data system that files with the xms extension are web service files, so each one
 * becomes an XMLServiceDataObject whose node offers delete, rename and properties.
 */
package com.sun.forte4j.webdesigner.xmlservice;

import java.io.IOException;

import org.openide.actions.DeleteAction;
import org.openide.actions.PropertiesAction;
import org.openide.actions.RenameAction;
import org.openide.filesystems.FileObject;
import org.openide.loaders.ExtensionList;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/**
 * Recognizes web service files (.xms) as XMLServiceDataObjects.
 */
public class XMLServiceDataLoader extends UniFileLoader {

    public XMLServiceDataLoader() {
        // The class passed up is the kind of object this loader produces, and createMultiObject
        // must return an instance of it.
        super(XMLServiceDataObject.class);
    }

    protected String defaultDisplayName() {
        return NbBundle.getMessage(XMLServiceDataLoader.class, "LBL_XMLServiceLoader");
    }

    protected void initialize() {
        super.initialize();
        // Recognition rests on this list alone: a file named Hello.xms is taken, while Hello.xml
        // is not.
        ExtensionList extensions = new ExtensionList();
        extensions.addExtension("xms"); // NOI18N
        setExtensions(extensions);
    }

    protected SystemAction[] defaultActions() {
        // The null entry acts as a separator, setting Properties apart from delete and rename.
        return new SystemAction[] {
            SystemAction.get(DeleteAction.class),
            SystemAction.get(RenameAction.class),
            null,
            SystemAction.get(PropertiesAction.class)
        };
    }

    protected MultiDataObject createMultiObject(FileObject primaryFile) throws IOException {
        return new XMLServiceDataObject(primaryFile, this);
    }
}
