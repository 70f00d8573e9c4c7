// Stand-in for the old java module's JavaDataLoader: the loader of .java files.
package org.netbeans.modules.java;

import java.io.IOException;
import org.openide.filesystems.FileObject;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;

/** Recognises .java files as JavaDataObjects (registered in META-INF/services/org.openide.loaders.DataLoader). */
public class JavaDataLoader extends UniFileLoader {

    private static final long serialVersionUID = 1L;

    public JavaDataLoader() {
        super(JavaDataObject.class);
        getExtensions().addExtension("java");
    }

    @Override
    protected String defaultDisplayName() {
        return "Java Sources";
    }

    @Override
    protected MultiDataObject createMultiObject(FileObject primaryFile) throws IOException {
        return new JavaDataObject(primaryFile, this);
    }
}
