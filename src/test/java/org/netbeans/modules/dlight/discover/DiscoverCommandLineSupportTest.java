/*
 * Checks that the arguments built for the discover instrumenter depend on the version of the
 * discover binary found. The version is read by running the binary, so a shell script that only
 * echoes an older version line is enough for the older case.
 */
package org.netbeans.modules.dlight.discover;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironmentFactory;

public class DiscoverCommandLineSupportTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final ExecutionEnvironment local = ExecutionEnvironmentFactory.getLocal();

    @Test
    public void theVersionDecidesTheArguments() throws Exception {
        DiscoverCommandLineSupport current = DiscoverCommandLineSupport.getDiscoverCommandLineSupport(local, "discover").get();
        // With the report flag set and libm listed, the current version gets the library
        // exclusion, -l, the report path and -o with the output file.
        assertEquals(Arrays.asList("-N libm.so", "-l", "-Wd,-a=out.txt", "-o", "a.out.d", "a.out"),
                Arrays.asList(current.getArguments("out.txt", "a.out.d", "a.out", true, new String[] {"libm"})));
        // With the flag off, only -a and the program are expected.
        assertEquals(Arrays.asList("-a", "a.out"), Arrays.asList(current.getArguments("out.txt", "a.out", "a.out", false, new String[0])));

        File old = tmp.newFile("discover");
        // The script prints only an older version line, which selects the older argument form
        // below.
        Files.write(old.toPath(), "#!/bin/sh\necho 'discover 2.0 2008/10/01'\n".getBytes("UTF-8"));
        old.setExecutable(true);
        DiscoverCommandLineSupport previous = DiscoverCommandLineSupport.getDiscoverCommandLineSupport(local, old.getPath()).get();
        // The older form writes the report with -w and does not pass the excluded libraries.
        assertEquals(Arrays.asList("-w", "out.txt", "-o", "a.out.d", "a.out"),
                Arrays.asList(previous.getArguments("out.txt", "a.out.d", "a.out", true, new String[] {"libm"})));
    }
}
