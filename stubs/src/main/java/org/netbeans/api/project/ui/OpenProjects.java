// Stand-in for the IDE's OpenProjects: only the members this project calls.
package org.netbeans.api.project.ui;

import java.util.ArrayList;
import java.util.List;
import org.netbeans.api.project.Project;

/** The projects open in the IDE and its main project. */
public final class OpenProjects {

    private static final OpenProjects DEFAULT = new OpenProjects();

    private final List<Project> open = new ArrayList<Project>();
    private Project main;

    private OpenProjects() {
    }

    public static OpenProjects getDefault() {
        return DEFAULT;
    }

    /** Opens the projects (their subprojects are not looked for here). */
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
