// Stand-in for the IDE's project UI API OpenProjects: only the members this project calls.
package org.netbeans.api.project.ui;

import java.util.ArrayList;
import java.util.List;
import org.netbeans.api.project.Project;

/** The projects open in the IDE, in the order they were opened. */
public final class OpenProjects {

    private static final OpenProjects DEFAULT = new OpenProjects();

    private final List<Project> open = new ArrayList<>();
    private Project main;

    private OpenProjects() {
    }

    public static OpenProjects getDefault() {
        return DEFAULT;
    }

    /** Opens the projects that are not open yet; the stand-in knows no subprojects, so the flag changes nothing. */
    public synchronized void open(Project[] projects, boolean openSubprojects) {
        for (Project p : projects) {
            if (!open.contains(p)) {
                open.add(p);
            }
        }
    }

    public synchronized Project[] getOpenProjects() {
        return open.toArray(new Project[0]);
    }

    /** Makes the open project the main one (null: none). */
    public synchronized void setMainProject(Project project) {
        if (project != null && !open.contains(project)) {
            throw new IllegalArgumentException("Not open: " + project.getProjectDirectory());
        }
        main = project;
    }

    public synchronized Project getMainProject() {
        return main;
    }
}
