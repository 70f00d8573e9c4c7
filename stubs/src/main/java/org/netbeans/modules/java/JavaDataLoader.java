// Stand-in for the old java module's JavaDataLoader: only the members this project calls.
package org.netbeans.modules.java;

import java.io.IOException;
import org.openide.actions.CopyAction;
import org.openide.actions.CutAction;
import org.openide.actions.DeleteAction;
import org.openide.actions.OpenAction;
import org.openide.actions.PropertiesAction;
import org.openide.actions.RenameAction;
import org.openide.actions.ToolsAction;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.FileEntry;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;
import org.openide.util.actions.SystemAction;

/** The loader of Java sources: a .java file, with the .class file of the same name as its secondary file. */
public class JavaDataLoader extends MultiFileLoader {

    private static final long serialVersionUID = 1L;

    public JavaDataLoader() {
        this(JavaDataObject.class);
    }

    protected JavaDataLoader(Class<? extends DataObject> recognizedObject) {
        super(recognizedObject);
    }

    @Override
    protected String defaultDisplayName() {
        return "Java Source Objects";
    }

    @Override
    protected SystemAction[] defaultActions() {
        return new SystemAction[] {
            SystemAction.get(OpenAction.class), null,
            SystemAction.get(CutAction.class), SystemAction.get(CopyAction.class), null,
            SystemAction.get(DeleteAction.class), SystemAction.get(RenameAction.class), null,
            SystemAction.get(ToolsAction.class), SystemAction.get(PropertiesAction.class)
        };
    }

    /** A .java file is its own primary file; a .class file belongs to the .java file beside it. */
    @Override
    protected FileObject findPrimaryFile(FileObject fo) {
        if ("java".equals(fo.getExt())) {
            return fo;
        }
        return "class".equals(fo.getExt()) ? FileUtil.findBrother(fo, "java") : null;
    }

    @Override
    protected MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException {
        return new JavaDataObject(primaryFile, this);
    }

    @Override
    protected MultiDataObject.Entry createPrimaryEntry(MultiDataObject obj, FileObject primaryFile) {
        return new FileEntry(obj, primaryFile);
    }

    @Override
    protected MultiDataObject.Entry createSecondaryEntry(MultiDataObject obj, FileObject secondaryFile) {
        return new FileEntry(obj, secondaryFile);
    }
}
