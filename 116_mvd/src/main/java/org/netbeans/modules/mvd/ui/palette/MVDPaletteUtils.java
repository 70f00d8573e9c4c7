package org.netbeans.modules.mvd.ui.palette;

import java.io.IOException;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DVersion;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.nodes.Node;

/**
 * The palette folder of the system file system and what palette nodes can tell of themselves.
 */
public final class MVDPaletteUtils {

    static final String PALETTE_FOLDER = "MVDPalette"; // NOI18N

    private MVDPaletteUtils() {
    }

    /** The folder whose subfolders are the palette's categories (made if missing). */
    public static DataFolder getPaletteDataFolder() {
        FileObject root = Repository.getDefault().getDefaultFileSystem().getRoot();
        try {
            return DataFolder.findFolder(FileUtil.createFolder(root, PALETTE_FOLDER));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot make the palette folder", e); // NOI18N
        }
    }

    /** A palette node that tells whether it fits a design version. */
    public interface NodeVersionAbility extends Node.Cookie {
        boolean isNodeVersionCompatible(DVersion version);
    }

    /** A palette node that tells whether it is hidden. */
    public interface NodeHiddenAbility extends Node.Cookie {
        boolean isNodeHidden();
    }

    /** A palette node of a component info. */
    public interface GetDCIAbility extends Node.Cookie {
        DComponentInfo getComponentInfo();
    }
}
