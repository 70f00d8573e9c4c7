// Stand-in for the IDE's ProjectManager: only the members this project calls.
package org.netbeans.api.project;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import org.openide.filesystems.FileObject;
import org.openide.util.Lookup;

/** Finds the project of a folder: an Ant-based project (a folder with nbproject/project.xml), one object per folder. */
public final class ProjectManager {

    private static final ProjectManager DEFAULT = new ProjectManager();

    private final Map<FileObject, Project> projects = new HashMap<FileObject, Project>();

    private ProjectManager() {
    }

    public static ProjectManager getDefault() {
        return DEFAULT;
    }

    /** The folder's project, or null when it holds none. */
    public synchronized Project findProject(final FileObject dir) throws IOException {
        if (!dir.isFolder() || dir.getFileObject("nbproject/project.xml") == null) { // NOI18N
            projects.remove(dir);
            return null;
        }
        Project p = projects.get(dir);
        if (p == null) {
            p = new Project() {
                @Override
                public FileObject getProjectDirectory() {
                    return dir;
                }

                @Override
                public Lookup getLookup() {
                    return Lookup.EMPTY;
                }
            };
            projects.put(dir, p);
        }
        return p;
    }
}
