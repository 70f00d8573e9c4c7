/*
 * Runs the discover tooling through a ToolSession and checks the issue rows it stores. One test
 * compiles a small faulty C program, instruments it, runs it and waits for the issues to appear.
 * Two tests parse saved discover output from test resources with the reader target. One test
 * checks that instrumentation failing on a missing program ends in FAILED.
 */
package org.netbeans.modules.dlight.discover.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sun.tools.analytics.management.AnalyticsSupport;
import java.io.File;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.dlight.api.execution.DLightTarget;
import org.netbeans.modules.dlight.management.api.ToolSession;
import org.netbeans.modules.dlight.spi.collector.DataCollector;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironmentFactory;

public class DiscoverDLightTargetTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static final String PROGRAM = "#include <stdlib.h>\n"
            + "int fill(int *a, int n) { int s = 0; for (int i = 0; i <= n; i++) { a[i] = i; s += i; } return s; }\n"
            + "int main(void) {\n"
            + "  int *a = malloc(10 * sizeof(int));\n"
            + "  int *lost = malloc(64);\n"
            + "  lost[0] = fill(a, 10);\n"
            + "  free(a);\n"
            + "  return 0;\n"
            + "}\n";

    @Test
    public void instrumentsRunsAndCollectsTheErrors() throws Exception {
        // gcc builds with -g, so issues can be mapped back to file, line and function.
        File exe = ToolSession.gcc(tmp.getRoot(), "overflow", PROGRAM);
        // The target is configured only through this map of string keys.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("host", "localhost");
        map.put("user", "");
        map.put("executable.toDiscover", exe.getPath());
        map.put("executable.discover.result", exe.getPath() + ".discover");
        // The report goes into a report/ subdirectory, which does not exist yet.
        map.put("discover.output.file", tmp.getRoot() + "/report/discover.txt");
        map.put("executable", "");
        map.put("arguments", "");
        map.put("work.dir", tmp.getRoot().getPath());
        map.put("envs", "");
        DiscoverDLightTarget target = DiscoverDLightTarget.create(map);
        ToolSession session = new ToolSession();
        session.start(target, ToolSession.collector("Discover"));

        // awaitIssue polls for up to two minutes, because rows arrive while the program runs.
        session.awaitIssue("category = 'ABW'");
        // A leak is stored as a child row with a parent_id, so only a row that has a parent is
        // waited for here.
        session.awaitIssue("category = 'MemoryLeak' AND parent_id IS NOT NULL");
        // The program returns 0 even with the overflow.
        assertEquals(0, target.getExitCode());
        ResultSet rs = session.bugs.select(null, null, "SELECT file, line, mangled_function_name, message FROM ERRORS WHERE category = 'ABW'");
        rs.next();
        // The file is stored as the absolute path of the compiled source.
        assertEquals(tmp.getRoot() + "/overflow.c", rs.getString(1));
        assertEquals(2, rs.getInt(2));
        assertEquals("fill", rs.getString(3));
        rs = session.bugs.select(null, null, "SELECT line, message FROM ERRORS WHERE category = 'MemoryLeak' AND parent_id IS NOT NULL");
        rs.next();
        assertEquals(5, rs.getInt(1));
        assertEquals("64 bytes", rs.getString(2));
    }

    @Test
    public void readerTargetParsesAnOldLog() throws Exception {
        File log = new File(getClass().getResource("discover-old.log").toURI());
        DiscoverReadOutputDLightTarget target = new DiscoverReadOutputDLightTarget(
                new DiscoverReadOutputDLightTargetConfiguration(ExecutionEnvironmentFactory.getLocal(), log.getPath()));
        ToolSession session = new ToolSession();
        session.start(target, ToolSession.collector("DiscoverReader"));
        // The reader's collector reaches DONE once the log has been read.
        session.awaitCollector(DataCollector.CollectorState.DONE);

        // Only rows whose source is discover are counted; the log yields exactly two.
        assertEquals(2, session.bugs.countBugs(AnalyticsSupport.ERROR_TABLE, "source = 'discover'"));
        ResultSet rs = session.bugs.select(null, null, "SELECT category, message, file, line FROM ERRORS ORDER BY id");
        rs.next();
        assertEquals("ABW", rs.getString(1));
        assertEquals("writing to memory beyond array bounds at address 0x4a40068 (4 bytes)", rs.getString(2));
        assertEquals("overflow.c", rs.getString(3));
        assertEquals(2, rs.getInt(4));
        rs.next();
        // The old log stores its leak under the category LEAK, not MemoryLeak as in the live run.
        assertEquals("LEAK", rs.getString(1));
        assertEquals(5, rs.getInt(4));
    }

    @Test
    public void leaksOfOneStackAreGroupedUnderOneIssue() throws Exception {
        File report = new File(getClass().getResource("discover-leaks.txt").toURI());
        ToolSession session = new ToolSession();
        session.start(new DiscoverReadOutputDLightTarget(new DiscoverReadOutputDLightTargetConfiguration(
                ExecutionEnvironmentFactory.getLocal(), report.getPath())), ToolSession.collector("DiscoverReader"));
        session.awaitCollector(DataCollector.CollectorState.DONE);

        // The report's leaks with the same stack become two child rows.
        assertEquals(2, session.bugs.countBugs(AnalyticsSupport.ERROR_TABLE, "parent_id IS NOT NULL"));
        // Exactly one parent row is expected: it sums the children and takes its file and line
        // from their stack.
        ResultSet rs = session.bugs.select(null, null, "SELECT message, severity, file, line FROM ERRORS WHERE parent_id IS NULL");
        rs.next();
        assertEquals("Total: 96 bytes (2 leaks)", rs.getString(1));
        assertEquals("ERROR", rs.getString(2));
        assertEquals("/src/overflow.c", rs.getString(3));
        assertEquals(5, rs.getInt(4));
        assertFalse(rs.next());
    }

    @Test
    public void failedInstrumentationFailsTheTargetWithoutRunningIt() throws Exception {
        // The program to instrument does not exist; work.dir and envs are left out.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("host", "localhost");
        map.put("user", "");
        map.put("executable.toDiscover", tmp.getRoot() + "/missing");
        map.put("executable.discover.result", tmp.getRoot() + "/missing.discover");
        map.put("discover.output.file", tmp.getRoot() + "/discover.txt");
        map.put("executable", "");
        map.put("arguments", "");
        DiscoverDLightTarget target = DiscoverDLightTarget.create(map);
        List<DLightTarget.State> states = new CopyOnWriteArrayList<DLightTarget.State>();
        target.addTargetListener(event -> states.add(event.state));
        target.startTarget(null);
        // The list is checked right after startTarget returns, so both events must have fired by
        // then, and no running state may come between them.
        assertEquals(Arrays.asList(DLightTarget.State.STARTING, DLightTarget.State.FAILED), states);
    }
}
