package org.netbeans.modules.javame.netmon.ant;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Test;

public class OpenNetmonTest {

    /** Ant fails the build if the task is not defined or does not take its device attribute. */
    @Test
    public void taskRunsInABuildFile() throws Exception {
        File build = File.createTempFile("netmon", ".xml");
        build.deleteOnExit();
        Files.writeString(build.toPath(), "<project default='monitor'>"
                + "<taskdef resource='org/netbeans/modules/javame/netmon/ant/antlib.xml'/>"
                + "<target name='monitor'><opennetmon device='DefaultColorPhone'/></target>"
                + "</project>");
        Project project = new Project();
        project.init();
        ProjectHelper.configureProject(project, build);
        project.executeTarget(project.getDefaultTarget());
        assertEquals(OpenNetmon.class, project.getTaskDefinitions().get("opennetmon"));
    }
}
