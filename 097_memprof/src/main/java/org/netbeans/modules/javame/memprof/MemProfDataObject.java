package org.netbeans.modules.javame.memprof;

import java.io.IOException;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;
import org.openide.loaders.UniFileLoader;
import org.openide.util.NbBundle;

/** A saved memory monitor snapshot (.mms); opening it shows the snapshot in a monitor window. */
public class MemProfDataObject extends MultiDataObject {

    public MemProfDataObject(FileObject pf, MultiFileLoader loader) throws DataObjectExistsException, IOException {
        super(pf, loader);
        getCookieSet().add(new MemProfOpenSupport(getPrimaryEntry()));
    }

    /** Recognises the .mms files. */
    public static class Loader extends UniFileLoader {

        private static final long serialVersionUID = 1L;

        public Loader() {
            super(MemProfDataObject.class.getName());
            getExtensions().addExtension("mms"); // NOI18N
        }

        @Override
        protected String defaultDisplayName() {
            return NbBundle.getMessage(MemProfDataObject.class, "MEMORY_EXT.LOADER_NAME"); // NOI18N
        }

        @Override
        protected MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException {
            return new MemProfDataObject(primaryFile, this);
        }
    }
}
