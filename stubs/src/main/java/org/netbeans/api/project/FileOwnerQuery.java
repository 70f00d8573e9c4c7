// Stand-in for the IDE's project API FileOwnerQuery: only the members this project calls.
package org.netbeans.api.project;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import org.netbeans.spi.project.ProjectFactory;
import org.openide.filesystems.FileObject;
import org.openide.util.Lookup;

/** Finds the project that owns a file: the nearest folder above it that a registered ProjectFactory takes. */
public final class FileOwnerQuery {

    private static final Map<FileObject, Project> PROJECTS = new WeakHashMap<>();

    private FileOwnerQuery() {
    }

    /** The owning project, or null if no folder above the file is a project. */
    public static Project getOwner(FileObject file) {
        for (FileObject dir = file.isFolder() ? file : file.getParent(); dir != null; dir = dir.getParent()) {
            synchronized (PROJECTS) {
                Project known = PROJECTS.get(dir);
                if (known != null) {
                    return known;
                }
            }
            for (ProjectFactory f : Lookup.getDefault().lookupAll(ProjectFactory.class)) {
                if (f.isProject(dir)) {
                    try {
                        Project p = f.loadProject(dir);
                        if (p != null) {
                            synchronized (PROJECTS) {
                                PROJECTS.put(dir, p);
                            }
                            return p;
                        }
                    } catch (IOException e) {
                        org.openide.ErrorManager.getDefault().notify(e);
                    }
                }
            }
        }
        return null;
    }
}
