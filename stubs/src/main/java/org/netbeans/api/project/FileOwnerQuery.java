// Stand-in for the IDE's project API FileOwnerQuery: only the members this project calls.
package org.netbeans.api.project;

import java.io.IOException;
import org.openide.filesystems.FileObject;

/** Finds the project that owns a file: the nearest folder above it that is a project (ProjectManager). */
public final class FileOwnerQuery {

    private FileOwnerQuery() {
    }

    /** The owning project, or null if no folder above the file is a project. */
    public static Project getOwner(FileObject file) {
        for (FileObject dir = file.isFolder() ? file : file.getParent(); dir != null; dir = dir.getParent()) {
            try {
                Project p = ProjectManager.getDefault().findProject(dir);
                if (p != null) {
                    return p;
                }
            } catch (IOException e) {
                org.openide.ErrorManager.getDefault().notify(e);
            }
        }
        return null;
    }
}
