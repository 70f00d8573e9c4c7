/*
 * Represents a .componentinfo file whose XML describes a component class. getInfo reads the info
 * lazily from the file's root node and caches it. A change to the file clears the cache and fires
 * PROP_INFO, so the next call reads the file again. The display name, tooltip and icon come from
 * the info, and the file name is the fallback display name.
 */
package org.netbeans.modules.mvd.model.registry;

import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import org.netbeans.modules.mvd.model.DDynamicClassComponentInfo;
import org.netbeans.modules.mvd.util.XMLHelper;
import org.openide.filesystems.FileChangeAdapter;
import org.openide.filesystems.FileEvent;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;

/**
 * A .componentinfo file describing a user's component class: its DDynamicClassComponentInfo, read from the
 * file (again when the file changes; the listeners are then told).
 */
public class ComponentInfoDataObject extends MultiDataObject {

    private static final long serialVersionUID = 1L;

    public static final String PROP_INFO = "info"; // NOI18N

    /**
     * Transient, so it is not serialized; whenever it is null, getInfo reads it again.
     */
    private transient DDynamicClassComponentInfo info;

    public ComponentInfoDataObject(FileObject pf, Loader loader) throws DataObjectExistsException {
        super(pf, loader);
        pf.addFileChangeListener(new FileChangeAdapter() {
            public void fileChanged(FileEvent fe) {
                // Clearing under the object's lock keeps this step from racing a getInfo call in
                // progress. The event fires after the lock is released and carries no old or new
                // value.
                synchronized (ComponentInfoDataObject.this) {
                    info = null;
                }
                firePropertyChange(PROP_INFO, null, null);
            }
        });
    }

    /** The info of the file, or null if it does not describe a valid one. */
    public synchronized DDynamicClassComponentInfo getInfo() {
        if (info == null) {
            DDynamicClassComponentInfo read = new DDynamicClassComponentInfo();
            // Only a successful load is cached. If loading fails, info stays null and each later
            // call reads and parses the file again.
            if (read.loadFromXML(XMLHelper.getRootNodeOfXMLFileObject(getPrimaryFile()))) {
                info = read;
            }
        }
        return info;
    }

    public String getInfoDisplayName() {
        // Without a valid info, the data object's own name is shown.
        return getInfo() != null ? getInfo().getDisplayName() : getName();
    }

    public String getInfoToolTip() {
        return getInfo() != null ? getInfo().getToolTip() : null;
    }

    public Image getInfoIcon() {
        return getInfo() != null ? getInfo().getIcon() : null;
    }

    /** Recognises .componentinfo files. */
    public static class Loader extends UniFileLoader {

        private static final long serialVersionUID = 1L;

        public Loader() {
            super("org.netbeans.modules.mvd.model.registry.ComponentInfoDataObject"); // NOI18N
            getExtensions().addExtension("componentinfo"); // NOI18N
        }

        protected String defaultDisplayName() {
            return "MIDP Component Infos"; // NOI18N
        }

        protected MultiDataObject createMultiObject(FileObject primaryFile) throws IOException {
            return new ComponentInfoDataObject(primaryFile, this);
        }
    }
}
