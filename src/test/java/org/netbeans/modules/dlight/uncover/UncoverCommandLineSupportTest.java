/*
 * Checks that the uncover command line support builds the arguments for extracting results
 * according to the version of the tool it runs. The tool found as uncover gets the -e off form,
 * with the report file passed through -Wd,-a=. A script reporting version 2.0 gets the -t form.
 * Both forms end with the .uc file named after the binary, inside the given folder.
 */
package org.netbeans.modules.dlight.uncover;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironmentFactory;

public class UncoverCommandLineSupportTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final ExecutionEnvironment local = ExecutionEnvironmentFactory.getLocal();

    @Test
    public void theVersionDecidesHowResultsAreExtracted() throws Exception {
        UncoverCommandLineSupport current = UncoverCommandLineSupport.getUncoverCommandLineSupport(local, "uncover").get();
        assertEquals(Arrays.asList("-e", "off", "-Wd,-a=out.txt", "/u/app.uc"),
                Arrays.asList(current.getArgumentsToGetOutput("out.txt", "/u", "/bin/app")));

        // An executable script that only prints a 2.0 version line is enough for the support to
        // choose the older argument form.
        File old = tmp.newFile("uncover");
        Files.write(old.toPath(), "#!/bin/sh\necho 'uncover 2.0 2009/01/01'\n".getBytes("UTF-8"));
        old.setExecutable(true);
        UncoverCommandLineSupport previous = UncoverCommandLineSupport.getUncoverCommandLineSupport(local, old.getPath()).get();
        assertEquals(Arrays.asList("-t", "out.txt", "/u/app.uc"), Arrays.asList(previous.getArgumentsToGetOutput("out.txt", "/u", "/bin/app")));
    }
}
