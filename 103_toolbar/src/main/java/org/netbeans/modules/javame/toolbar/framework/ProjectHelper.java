/*
 * Lists and opens the projects found in the toolkit's samples folder. projectList and openProject
 * both rely on fileToProject, which maps a directory to a Project through ProjectManager. It
 * yields null for anything that is not an existing folder recognised as a project. openProject
 * then opens that project in the IDE and makes it the main project. isSampleProject checks a value
 * against a fixed set of sample names.
 */
package org.netbeans.modules.javame.toolbar.framework;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.netbeans.api.project.Project;
import org.netbeans.api.project.ProjectManager;
import org.netbeans.api.project.ui.OpenProjects;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.openide.ErrorManager;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

public class ProjectHelper {

    private static final Logger LOGGER = Logger.getLogger(ProjectHelper.class.getName());
    
    private ProjectHelper() {
    }
    
    public static String[] projectList() {
        File[] candidates = PlatformHelper.samplesFolder().listFiles();
        // listFiles returns null when the samples folder is missing or is not a directory, which
        // gives an empty list.
        if (candidates == null) {
            return new String[0];
        }
        List<String> result = new ArrayList<String>(candidates.length);
        // Plain files and folders that are not projects are skipped. Only names are returned, so
        // openProject can resolve them against the same folder.
        for (File folder : candidates) {
            Project project = fileToProject(folder);
            if (project != null) {
                result.add(folder.getName());
            }
        }
        String[] strings = new String[result.size()];
        return result.toArray(strings);
    }
   
    public static boolean openProject(String name) {
        File samplesDir = PlatformHelper.samplesFolder();
        // The path is normalized before FileUtil.toFileObject is called, because that method
        // expects a normalized file.
        File projectDir = FileUtil.normalizeFile(new File(samplesDir, name));
        Project project = fileToProject(projectDir);
        if (project == null) {
            LOGGER.severe("Requested to open invalid project in directory "+projectDir);
            return false;
        }
        
        OpenProjects openProjects = OpenProjects.getDefault();
        // false means projects this one depends on are not opened along with it.
        openProjects.open(new Project[] {project}, false);
        openProjects.setMainProject(project);
        
        return true;
    }
    
    public static Project fileToProject(File projectDir) {
        try {
            FileObject fileObject = FileUtil.toFileObject(projectDir);
            if (fileObject == null || !fileObject.isFolder()) {
                return null;
            }
            
            return ProjectManager.getDefault().findProject(fileObject);
        } catch (IOException e) {
            // Lookup failures are only reported at informational level, and the method then falls
            // through to null.
            ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, e);
        }
        
        return null;
    }
    
    /**
     * The string literals call equals, so a null or non-String value yields false.
     */
    public static boolean isSampleProject(Object value) {
        return "BasicJButtonDemo".equals(value) ||
               "HelloXlet".equals(value) ||
               "PersonalProfileDemo".equals(value) ||
               "BantumiDemo".equals(value) ||
               "Java2D".equals(value) ||
               "SwingSet".equals(value) ||
               "SalesManager".equals(value) ||
               "CustomItem".equals(value) ||
               "DateField".equals(value) ||
               "DateField".equals(value) ||
               "SVGDemo".equals(value) ||
               "TilePuzzle".equals(value);               
    }
}
