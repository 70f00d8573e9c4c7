/*
 * Runs the uncover target on small programs and checks the coverage storage and the bug table
 * afterwards, as well as how a failed step ends the run. Each test builds a target from a property
 * map with the target helper, adds the uncover:coverage:storage storage to a ToolSession and
 * starts the target with the Uncover collector. The first run succeeds and yields per-routine
 * coverage blocks for cover.c. The second points the report at a folder that does not exist and
 * expects the target to fail at once.
 */
package org.netbeans.modules.dlight.uncover.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.tools.analytics.coverage.api.FileCoverage;
import com.sun.tools.analytics.coverage.spi.CoverageDataStorage;
import com.sun.tools.analytics.management.AnalyticsSupport;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.dlight.api.execution.DLightTarget;
import org.netbeans.modules.dlight.management.api.ToolSession;
import org.netbeans.modules.dlight.spi.collector.DataCollector;
import org.netbeans.modules.dlight.spi.support.DataStorageTypeFactory;

public class UncoverDLightTargetTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void instrumentsRunsAndStoresTheCoverage() throws Exception {
        // With the single argument one, argc is 2, so twice returns 4 and unused is never called.
        // main returns 4 > 100, that is 0, which the exit code check below expects.
        File exe = ToolSession.gcc(tmp.getRoot(), "cover", "int twice(int x) { return x * 2; }\n"
                + "int unused(int x) {\n"
                + "  if (x > 3)\n"
                + "    return x * 2;\n"
                + "  return x;\n"
                + "}\n"
                + "int main(int argc, char **argv) {\n"
                + "  int s = twice(argc);\n"
                + "  if (argc > 5)\n"
                + "    s = unused(argc);\n"
                + "  return s > 100;\n"
                + "}\n");
        UncoverDLightTarget target = target(exe, tmp.getRoot() + "/coverage.txt", "one");
        ToolSession session = new ToolSession();
        CoverageDataStorage storage = (CoverageDataStorage) session.addStorage(
                DataStorageTypeFactory.getInstance().getDataStorageType("uncover:coverage:storage"));
        session.start(target, ToolSession.collector("Uncover"));
        session.awaitCollector(DataCollector.CollectorState.DONE);

        assertEquals(0, target.getExitCode());
        assertEquals(1, storage.allCoverage().size());
        // Coverage is looked up by the source file's path in the temporary folder, and only that
        // one file is stored.
        FileCoverage file = storage.coverageFor(tmp.getRoot() + "/cover.c");
        Map<String, FileCoverage.RoutineCoverage> routines = new HashMap<String, FileCoverage.RoutineCoverage>();
        for (FileCoverage.RoutineCoverage r : file.getRoutines()) {
            routines.put(r.getRoutineName(), r);
        }
        assertEquals(0, routines.get("twice").getPotentialCoverage(), 0);
        assertEquals("[1, 1]", blocks(routines.get("twice").getCoverageBlocks()));
        assertEquals("[2, 6]", blocks(routines.get("unused").getCoverageBlocks()));
        assertEquals(0, routines.get("unused").getCoverageBlocks().get(0).getExecutionTimes());
        assertTrue(routines.get("unused").getPotentialCoverage() > 0);
        assertEquals("[7, 9][10, 10][11, 12]", blocks(routines.get("main").getCoverageBlocks()));
        assertEquals(1, session.bugs.countBugs(AnalyticsSupport.ERROR_TABLE, "source = 'uncover' AND mangled_function_name = 'unused'"));
    }

    @Test
    public void aFailedExtractionFailsTheTargetAndStopsTheCollector() throws Exception {
        File exe = ToolSession.gcc(tmp.getRoot(), "plain", "int main(void) { return 0; }\n");
        // The report's folder does not exist, so the extraction step exits with an error.
        UncoverDLightTarget target = target(exe, tmp.getRoot() + "/missing/coverage.txt", "");
        ToolSession session = new ToolSession();
        session.addStorage(DataStorageTypeFactory.getInstance().getDataStorageType("uncover:coverage:storage"));
        session.start(target, ToolSession.collector("Uncover"));

        // State and exit code are checked right after start returns, before any wait, so the
        // failure must already be recorded by then; the collector must still reach STOPPED
        // afterwards.
        assertEquals(DLightTarget.State.FAILED, target.getState());
        assertEquals(-1, target.getExitCode());
        session.awaitCollector(DataCollector.CollectorState.STOPPED);
    }

    /** The target the uncover tool makes for the executable, with its report in outputFile. */
    private UncoverDLightTarget target(File exe, String outputFile, String arguments) {
        // The map names the binary to instrument, the .uncover result path beside it, the report
        // file, an uncover folder and a work folder under the temporary root, and the program
        // arguments; executable is left empty.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("host", "localhost");
        map.put("user", "");
        map.put("executable.toUncover", exe.getPath());
        map.put("executable.uncover.result", exe.getPath() + ".uncover");
        map.put("uncover.output.file", outputFile);
        map.put("uncover.dir", tmp.getRoot() + "/uncover");
        map.put("executable", "");
        map.put("arguments", arguments);
        map.put("work.dir", tmp.getRoot().getPath());
        return UncoverDLightTarget.create(map);
    }

    /**
     * Concatenates the text of each block with no separator, so main's blocks read as [7, 9][10,
     * 10][11, 12], which is the form the expected strings above use.
     */
    private static String blocks(List<FileCoverage.CoverageBlock> blocks) {
        StringBuilder s = new StringBuilder();
        for (FileCoverage.CoverageBlock b : blocks) {
            s.append(b.getCoverageBlock());
        }
        return s.toString();
    }
}
