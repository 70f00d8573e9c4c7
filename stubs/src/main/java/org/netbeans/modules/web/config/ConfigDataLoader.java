// Stand-in for the web config module's loader of web server configurations (*.webconfig files).
package org.netbeans.modules.web.config;

import java.io.IOException;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;

/** Recognises a web server configuration: the web applications it serves, by URL mapping. */
public class ConfigDataLoader extends UniFileLoader {

    public ConfigDataLoader() {
        super(ConfigDataObject.class);
        getExtensions().addExtension("webconfig"); // NOI18N
    }

    protected MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException {
        return new ConfigDataObject(primaryFile, this);
    }
}
