package org.netbeans.modules.mvd.io;

import java.io.IOException;
import org.netbeans.modules.java.JavaDataLoader;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataLoader;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.FileEntry;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;
import org.openide.util.actions.SystemAction;

/**
 * Recognises designed MIDlets: a .java file with a .mvd design file of the same name beside it. The
 * .java file is the primary file, the .mvd file the secondary one.
 */
public class DesignDataLoader extends MultiFileLoader {

    private static final long serialVersionUID = 1L;

    static final String DESIGN_EXT = "mvd"; // NOI18N
    static final String JAVA_EXT = "java"; // NOI18N

    public DesignDataLoader() {
        super("org.netbeans.modules.mvd.io.DesignDataObject"); // NOI18N
    }

    protected String defaultDisplayName() {
        return "MIDP Visual Designs"; // NOI18N
    }

    /** The Java loader's actions: a designed MIDlet is a Java source too. */
    protected SystemAction[] defaultActions() {
        return DataLoader.getLoader(JavaDataLoader.class).getActions();
    }

    static FileObject findDesignFile(FileObject javaFile) {
        return javaFile.getParent() != null ? javaFile.getParent().getFileObject(javaFile.getName(), DESIGN_EXT) : null;
    }

    protected FileObject findPrimaryFile(FileObject fo) {
        if (fo.isFolder() || fo.getParent() == null) {
            return null;
        }
        if (JAVA_EXT.equals(fo.getExt())) {
            return findDesignFile(fo) != null ? fo : null;
        }
        if (DESIGN_EXT.equals(fo.getExt())) {
            return fo.getParent().getFileObject(fo.getName(), JAVA_EXT);
        }
        return null;
    }

    protected MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException {
        return new DesignDataObject(primaryFile, this);
    }

    protected MultiDataObject.Entry createPrimaryEntry(MultiDataObject obj, FileObject primaryFile) {
        return new FileEntry(obj, primaryFile);
    }

    protected MultiDataObject.Entry createSecondaryEntry(MultiDataObject obj, FileObject secondaryFile) {
        return new FileEntry(obj, secondaryFile);
    }
}
