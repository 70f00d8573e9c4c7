/*
 * Groups a .war file with a .warContent file of the same base name in the same folder into one
 * WarDataObject. findPrimaryFile decides the grouping and createMultiObject builds the object.
 * Both files become plain FileEntry entries, one as the primary entry and one as the secondary
 * entry.
 */
package org.netbeans.modules.web.war;

import java.io.IOException;

import org.netbeans.modules.web.war.actions.UnpackWarAction;
import org.netbeans.modules.web.war.actions.ViewContentWarAction;
import org.netbeans.modules.web.war.packager.WarContent;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.FileEntry;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;
import org.openide.util.actions.SystemAction;

/** Recognises a web archive (.war) with its packaging settings (.warContent of the same name), or either alone. */
public class WarDataLoader extends MultiFileLoader {

    public WarDataLoader() {
        super(WarDataObject.class);
    }

    /**
     * For app.warContent next to app.war, the answer is app.war, so both files join one object. A
     * lone app.warContent is its own primary. Any other extension gives null, and this loader does
     * not take the file. Extensions are compared with equals, so case matters.
     */
    protected FileObject findPrimaryFile(FileObject fo) {
        if (WarContent.WAR_EXT.equals(fo.getExt())) {
            return fo;
        }
        if (WarContent.WARCONTENT_EXT.equals(fo.getExt())) {
            // The lookup is in the .warContent's own folder, using its base name with the war
            // extension.
            FileObject war = fo.getParent().getFileObject(fo.getName(), WarContent.WAR_EXT);
            return war != null ? war : fo;
        }
        return null;
    }

    protected MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException {
        return new WarDataObject(primaryFile, this);
    }

    protected MultiDataObject.Entry createPrimaryEntry(MultiDataObject obj, FileObject primaryFile) {
        return new FileEntry(obj, primaryFile);
    }

    /**
     * The .warContent of a pair is held as an ordinary file entry with no special handling.
     */
    protected MultiDataObject.Entry createSecondaryEntry(MultiDataObject obj, FileObject secondaryFile) {
        return new FileEntry(obj, secondaryFile);
    }

    /**
     * The default actions are viewing the contents and then unpacking.
     */
    protected SystemAction[] defaultActions() {
        return new SystemAction[] {SystemAction.get(ViewContentWarAction.class), SystemAction.get(UnpackWarAction.class)};
    }
}
