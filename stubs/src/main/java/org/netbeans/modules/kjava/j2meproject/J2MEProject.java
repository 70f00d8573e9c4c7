// Stand-in for the kjava module's J2MEProject: only the members this project calls.
package org.netbeans.modules.kjava.j2meproject;

import java.io.IOException;
import org.netbeans.api.java.classpath.ClassPath;
import org.netbeans.api.project.Project;
import org.netbeans.spi.java.classpath.ClassPathProvider;
import org.netbeans.spi.project.ProjectFactory;
import org.netbeans.spi.project.configurations.support.ProjectConfigurationsHelper;
import org.netbeans.spi.project.support.ant.AntProjectHelper;
import org.openide.filesystems.FileObject;
import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

/**
 * A MIDP project: a folder with nbproject/project.properties. Its lookup holds its AntProjectHelper and a
 * ClassPathProvider (sources: the "src.dir" folder, default src).
 */
public final class J2MEProject implements Project {

    private final FileObject dir;
    private final AntProjectHelper helper;
    private final ProjectConfigurationsHelper configurations;
    private final Lookup lookup;

    public J2MEProject(FileObject dir) {
        this.dir = dir;
        this.helper = new AntProjectHelper(dir);
        this.configurations = new ProjectConfigurationsHelper(helper);
        // The boot and compile class paths stay empty here, whereas a Java project normally
        // answers with its platform's classes and its libraries; only the source path points at a
        // real folder.
        final ClassPath boot = new ClassPath();
        final ClassPath compile = new ClassPath();
        String srcDir = helper.getProperties(AntProjectHelper.PROJECT_PROPERTIES_PATH).getProperty("src.dir");
        FileObject src = dir.getFileObject(srcDir != null ? srcDir : "src");
        final ClassPath source = src != null ? new ClassPath(src) : new ClassPath();
        ClassPathProvider cpp = new ClassPathProvider() {
            @Override
            public ClassPath findClassPath(FileObject file, String type) {
                if ("classpath/boot".equals(type)) {
                    return boot;
                }
                if ("classpath/compile".equals(type)) {
                    return compile;
                }
                return "classpath/source".equals(type) ? source : null;
            }
        };
        this.lookup = Lookups.fixed(this, helper, cpp, configurations);
    }

    @Override
    public FileObject getProjectDirectory() {
        return dir;
    }

    @Override
    public Lookup getLookup() {
        return lookup;
    }

    public ProjectConfigurationsHelper getConfigurationHelper() {
        return configurations;
    }

    /** Recognises MIDP project folders for FileOwnerQuery. */
    public static final class Factory implements ProjectFactory {

        @Override
        public boolean isProject(FileObject projectDirectory) {
            return projectDirectory.getFileObject(AntProjectHelper.PROJECT_PROPERTIES_PATH) != null;
        }

        @Override
        public Project loadProject(FileObject projectDirectory) throws IOException {
            return new J2MEProject(projectDirectory);
        }
    }
}
