/*
 * Checks what instrumentation support reports for the installed toolchain and for a discover
 * binary too old to be used. The second test uses a shell script that only prints a version line,
 * placed in a temporary bin directory.
 */
package org.netbeans.modules.dlight.discover.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.tools.analytics.utils.OSSAnalyticsLocatorFactory;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironmentFactory;

public class DiscoverInstrumentationSupportTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final ExecutionEnvironment local = ExecutionEnvironmentFactory.getLocal();

    @Test
    public void givesTheOptionsAndTheSupportOfTheInstalledVersion() {
        // The bin directory of the first installation the locator finds.
        String binDir = new OSSAnalyticsLocatorFactory().getInstance(local).getSunStudioLocations().iterator().next().getPath() + "/bin";
        DiscoverInstrumentationSupport support = DiscoverInstrumentationSupport.getSupport(local, binDir);
        assertTrue(support.isSupported());
        // The compiler options come from a static method and do not depend on the support
        // instance.
        assertEquals("-xannotate -g", DiscoverInstrumentationSupport.getCompilerOptions());
        assertEquals("", support.getLinkerOptions());
        assertTrue(support.isInstrumentationNeeded(local));
    }

    @Test
    public void discoverOlderThanTheLinuxMinimumIsNotSupported() throws Exception {
        File discover = tmp.newFile("discover");
        // The script prints only a version line older than the minimum required on Linux.
        Files.write(discover.toPath(), "#!/bin/sh\necho 'discover: Sun Studio 2.1 2009/04/07'\n".getBytes("UTF-8"));
        discover.setExecutable(true);
        // The support is looked up in the temporary directory, where this script is the only
        // discover.
        assertFalse(DiscoverInstrumentationSupport.getSupport(local, tmp.getRoot().getPath()).isSupported());
    }
}
