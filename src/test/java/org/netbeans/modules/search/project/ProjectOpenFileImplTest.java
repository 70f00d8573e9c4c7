/*
 * Checks that ProjectOpenFileImpl opens a folder as a project only when a project factory
 * recognizes it, and refuses plain folders and files without changing the set of open projects.
 * TestProjectFactory defines the project type: any folder holding nbproject/project.xml.
 * registered() fetches the opener from the default Lookup. The test builds such a folder, opens
 * it, and checks OpenProjects. It then offers a plain folder and a file and expects both to be
 * refused.
 */
package org.netbeans.modules.search.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.api.project.Project;
import org.netbeans.api.project.ui.OpenProjects;
import org.netbeans.modules.openfile.OpenFileImpl;
import org.netbeans.spi.project.ProjectFactory;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.util.Lookup;

public class ProjectOpenFileImplTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The host's project type (registered for the test): a folder with nbproject/project.xml. */
    public static final class TestProjectFactory implements ProjectFactory {

        /**
         * Recognition rests only on whether the nbproject/project.xml child exists; the file's
         * content is never read.
         */
        public boolean isProject(FileObject dir) {
            return dir.getFileObject("nbproject/project.xml") != null;
        }

        public Project loadProject(final FileObject dir) throws IOException {
            // The loaded project just reports its folder and an empty Lookup, which is all the
            // test needs to match it in OpenProjects.
            return new Project() {
                public FileObject getProjectDirectory() {
                    return dir;
                }

                public Lookup getLookup() {
                    return Lookup.EMPTY;
                }
            };
        }
    }

    /**
     * Among all OpenFileImpl instances in the default Lookup, returns the first that is a
     * ProjectOpenFileImpl, so other openers can be registered without confusing the test. It fails
     * with an AssertionError when none is found.
     */
    private static OpenFileImpl registered() {
        for (OpenFileImpl impl : Lookup.getDefault().lookupAll(OpenFileImpl.class)) {
            if (impl instanceof ProjectOpenFileImpl) {
                return impl;
            }
        }
        throw new AssertionError("ProjectOpenFileImpl is not registered");
    }

    /** A project folder is opened as a project; a plain folder and a file are refused. */
    @Test
    public void opensAProjectFolderAndRefusesAPlainOne() throws Exception {
        OpenFileImpl impl = registered();
        File projectDir = tmp.newFolder("app");
        assertTrue(new File(projectDir, "nbproject").mkdir());
        assertTrue(new File(projectDir, "nbproject/project.xml").createNewFile());
        FileObject project = FileUtil.toFileObject(projectDir);

        assertTrue(impl.open(project, -1));
        // Projects are matched by their directory FileObject, because the Project instance
        // OpenProjects holds need not be the one TestProjectFactory created.
        assertTrue(Arrays.stream(OpenProjects.getDefault().getOpenProjects()).anyMatch(p -> p.getProjectDirectory().equals(project)));

        // The open-project count is taken after the real project is open, so the refused calls
        // below must leave it unchanged.
        int open = OpenProjects.getDefault().getOpenProjects().length;
        assertFalse(impl.open(FileUtil.toFileObject(tmp.newFolder("plain")), -1));
        assertFalse(impl.open(FileUtil.toFileObject(tmp.newFile("notes.txt")), 1));
        assertEquals(open, OpenProjects.getDefault().getOpenProjects().length);
    }
}
