// Stand-in for the IDE's project API ProjectManager: only the members this project calls.
package org.netbeans.api.project;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import org.netbeans.spi.project.ProjectFactory;
import org.openide.filesystems.FileObject;
import org.openide.util.Lookup;

/** Finds the project of a folder: the first registered ProjectFactory that takes the folder loads it, once. */
public final class ProjectManager {

    private static final ProjectManager DEFAULT = new ProjectManager();

    private final Map<FileObject, Project> projects = new WeakHashMap<>();

    private ProjectManager() {
    }

    public static ProjectManager getDefault() {
        return DEFAULT;
    }

    /** The project in that folder, or null if no project type takes it. */
    public synchronized Project findProject(FileObject projectDirectory) throws IOException {
        Project p = projects.get(projectDirectory);
        if (p == null) {
            for (ProjectFactory f : Lookup.getDefault().lookupAll(ProjectFactory.class)) {
                if (f.isProject(projectDirectory)) {
                    p = f.loadProject(projectDirectory);
                    if (p != null) {
                        projects.put(projectDirectory, p);
                        break;
                    }
                }
            }
        }
        return p;
    }
}
