/*
 * Ties .mms files to a data object in the IDE. The nested Loader recognises the extension,
 * supplies the display name and context menu, and creates one MemProfDataObject per recognised
 * file. Each object registers a MemProfOpenSupport for its primary file in its cookie set. It
 * shows as a leaf node whose default action is OpenAction.
 */
package org.netbeans.modules.javame.memprof;

import java.io.IOException;

import org.openide.actions.CopyAction;
import org.openide.actions.CutAction;
import org.openide.actions.DeleteAction;
import org.openide.actions.OpenAction;
import org.openide.actions.PropertiesAction;
import org.openide.actions.RenameAction;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataNode;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;
import org.openide.loaders.UniFileLoader;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/** A saved memory monitor snapshot (.mms); opening it shows the snapshot in a monitor window. */
public class MemProfDataObject extends MultiDataObject {

    public MemProfDataObject(FileObject pf, MultiFileLoader loader) throws DataObjectExistsException, IOException {
        super(pf, loader);
        // Adds the open support to the cookie set, where actions on this object look up what they
        // work with.
        getCookieSet().add(new MemProfOpenSupport(getPrimaryEntry()));
    }

    /** A double-click opens the snapshot. */
    @Override
    protected Node createNodeDelegate() {
        // Children.LEAF gives the node no children, so it has no expand handle.
        DataNode node = new DataNode(this, Children.LEAF);
        node.setDefaultAction(SystemAction.get(OpenAction.class));
        return node;
    }

    /** Recognises the .mms files. */
    public static class Loader extends UniFileLoader {

        private static final long serialVersionUID = 1L;

        public Loader() {
            // Passes the data object's class name as the loader's representation class.
            super(MemProfDataObject.class.getName());
            getExtensions().addExtension("mms"); // NOI18N
        }

        @Override
        protected String defaultDisplayName() {
            return NbBundle.getMessage(MemProfDataObject.class, "MEMORY_EXT.LOADER_NAME"); // NOI18N
        }

        @Override
        protected SystemAction[] defaultActions() {
            // Context menu in this order; each null places a separator.
            return new SystemAction[] {
                SystemAction.get(OpenAction.class),
                null,
                SystemAction.get(CutAction.class),
                SystemAction.get(CopyAction.class),
                null,
                SystemAction.get(DeleteAction.class),
                SystemAction.get(RenameAction.class),
                null,
                SystemAction.get(PropertiesAction.class)
            };
        }

        @Override
        protected MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException {
            // Called by the loader for each file it recognises; the new object takes that file as
            // its primary entry.
            return new MemProfDataObject(primaryFile, this);
        }
    }
}
