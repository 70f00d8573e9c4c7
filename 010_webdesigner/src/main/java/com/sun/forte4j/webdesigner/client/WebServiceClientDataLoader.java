/*
 * Turns each file with the web service client extension into a WebServiceClientDataObject:
 * initialize sets which extension is recognized, and createMultiObject builds the object for each
 * such file. The default actions put assembling, deploying and executing the client first, then
 * deleting and renaming, then properties.
 */
package com.sun.forte4j.webdesigner.client;

import com.sun.forte4j.webdesigner.client.actions.AssembleSoapClientAction;
import com.sun.forte4j.webdesigner.client.actions.ClientDeployAction;
import com.sun.forte4j.webdesigner.client.actions.WebServiceClientExecuteAction;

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
 * Recognizes web service client files (.wsc) as WebServiceClientDataObjects.
 */
public class WebServiceClientDataLoader extends UniFileLoader {

    public WebServiceClientDataLoader() {
        // The class given here is the representation class this loader declares for the files it
        // recognizes.
        super(WebServiceClientDataObject.class);
    }

    protected String defaultDisplayName() {
        return NbBundle.getMessage(WebServiceClientDataLoader.class, "LBL_WebServiceClientLoader");
    }

    protected void initialize() {
        super.initialize();
        // The fresh list holds just the client extension, so the loader recognizes files by that
        // extension alone.
        ExtensionList extensions = new ExtensionList();
        extensions.addExtension(Util.WEB_SERVICE_CLIENT_EXTENSION);
        setExtensions(extensions);
    }

    protected SystemAction[] defaultActions() {
        // Each null entry is drawn as a separator in the node's action menu.
        return new SystemAction[] {
            SystemAction.get(AssembleSoapClientAction.class),
            SystemAction.get(ClientDeployAction.class),
            SystemAction.get(WebServiceClientExecuteAction.class),
            null,
            SystemAction.get(DeleteAction.class),
            SystemAction.get(RenameAction.class),
            null,
            SystemAction.get(PropertiesAction.class)
        };
    }

    protected MultiDataObject createMultiObject(FileObject primaryFile) throws IOException {
        // The object's constructor throws DataObjectExistsException, an IOException, when the file
        // already has a data object.
        return new WebServiceClientDataObject(primaryFile, this);
    }
}
