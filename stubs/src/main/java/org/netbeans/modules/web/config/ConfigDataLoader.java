// Stand-in for the web config module's loader of web server configurations (*.webconfig files).
package org.netbeans.modules.web.config;

import java.io.IOException;

import org.openide.actions.DeleteAction;
import org.openide.actions.PropertiesAction;
import org.openide.actions.RenameAction;
import org.openide.actions.ToolsAction;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;
import org.openide.util.actions.SystemAction;

/** Recognises a web server configuration: the web applications it serves, by URL mapping. */
public class ConfigDataLoader extends UniFileLoader {

    public ConfigDataLoader() {
        super(ConfigDataObject.class);
        getExtensions().addExtension("webconfig"); // NOI18N
    }

    /** A configuration takes more web applications (Add Web Application). */
    protected SystemAction[] defaultActions() {
        return new SystemAction[] {
            SystemAction.get(AddWebAppAction.class), null,
            SystemAction.get(DeleteAction.class), SystemAction.get(RenameAction.class), null,
            SystemAction.get(ToolsAction.class), SystemAction.get(PropertiesAction.class)
        };
    }

    protected MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException {
        return new ConfigDataObject(primaryFile, this);
    }
}
