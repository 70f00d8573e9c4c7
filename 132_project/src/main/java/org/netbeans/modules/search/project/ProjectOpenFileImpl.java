/*
 * Opens a folder as an IDE project when the project manager recognizes it as one, and returns true
 * only in that case; plain files, unrecognized folders and lookup failures all return false.
 */
package org.netbeans.modules.search.project;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.api.project.Project;
import org.netbeans.api.project.ProjectManager;
import org.netbeans.api.project.ui.OpenProjects;
import org.netbeans.modules.openfile.OpenFileImpl;
import org.openide.filesystems.FileObject;

public class ProjectOpenFileImpl implements OpenFileImpl {
  public boolean open(FileObject f, int line) {
    if (f.isFolder()) {
      try {
        Project project = ProjectManager.getDefault().findProject(f);
        if (project == null) {
          return false;
        }
        // Passing false opens only this project, not its subprojects.
        OpenProjects.getDefault().open(new Project[] { project }, false);
        return true;
      } catch (IOException ex) {
        // A failed project lookup is logged and treated as not opened.
        Logger.getLogger(ProjectOpenFileImpl.class.getName()).log(Level.WARNING, null, ex);
        return false;
      }
    } else {
      return false;
    }
  }
}
