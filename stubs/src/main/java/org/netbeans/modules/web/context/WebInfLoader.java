// Stand-in for the web context module's WebInfLoader: only the members this project calls.
package org.netbeans.modules.web.context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.FileEntry;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;
import org.openide.util.actions.SystemAction;

/** Recognises the WEB-INF folder of a web module; modules add their actions to it. */
public class WebInfLoader extends MultiFileLoader {

    /** Tells which files in WEB-INF belong to a module's feature. */
    public interface FileRecognizer {
        boolean recognizeFile(FileObject fo);

        boolean isSignificant(FileObject fo);
    }

    public WebInfLoader() {
        super(WebInfObject.class);
    }

    protected FileObject findPrimaryFile(FileObject fo) {
        return fo.isFolder() && "WEB-INF".equals(fo.getNameExt()) ? fo : null; // NOI18N
    }

    protected MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException {
        return new WebInfObject(primaryFile, this);
    }

    protected MultiDataObject.Entry createPrimaryEntry(MultiDataObject obj, FileObject primaryFile) {
        return new FileEntry(obj, primaryFile);
    }

    protected MultiDataObject.Entry createSecondaryEntry(MultiDataObject obj, FileObject secondaryFile) {
        return new FileEntry(obj, secondaryFile);
    }

    /** Adds the actions that the loader does not have yet. */
    public void addActions(SystemAction[] actions) {
        List all = new ArrayList(Arrays.asList(getActions()));
        for (SystemAction a : actions) {
            if (!all.contains(a)) {
                all.add(a);
            }
        }
        setActions((SystemAction[]) all.toArray(new SystemAction[0]));
    }

    public void removeActions(SystemAction[] actions) {
        List all = new ArrayList(Arrays.asList(getActions()));
        all.removeAll(Arrays.asList(actions));
        setActions((SystemAction[]) all.toArray(new SystemAction[0]));
    }
}
