/*
 * Checks that ProjectHelper lists the sample projects of the SDK and opens one by name as the main
 * project from the SDK's apps folder. A name that is not a project must make it return false.
 */
package org.netbeans.modules.javame.toolbar.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import org.junit.Test;
import org.netbeans.api.project.ui.OpenProjects;
import org.netbeans.modules.javame.common.TestSdk;
import org.openide.filesystems.FileUtil;

public class ProjectHelperTest {

    @Test
    public void listsTheSampleProjectsAndOpensOneAsTheMainProject() throws Exception {
        File sdk = TestSdk.sdk();
        // The SDK set up by TestSdk has exactly one sample, Sample1.
        assertEquals(Arrays.asList("Sample1"), Arrays.asList(ProjectHelper.projectList()));
        assertTrue(ProjectHelper.openProject("Sample1"));
        assertEquals(new File(sdk, "apps/Sample1"), FileUtil.toFile(OpenProjects.getDefault().getMainProject().getProjectDirectory()));
        assertFalse(ProjectHelper.openProject("notaproject"));
    }
}
