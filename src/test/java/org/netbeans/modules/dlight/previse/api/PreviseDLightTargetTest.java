/*
 * Runs the previse target end to end on a small executable linked against a shared library, then
 * checks the stored findings. The session starts the target with the previse collector and waits
 * until the collector stops. Only then does it read the ERRORS table through session.bugs. The
 * expected rows, in id order, are a possible null dereference in main and then a leak in keep,
 * each tagged with the binary it was found in.
 */
package org.netbeans.modules.dlight.previse.api;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.dlight.management.api.ToolSession;
import org.netbeans.modules.dlight.spi.collector.DataCollector;

public class PreviseDLightTargetTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void analysesTheBinaryAndItsLibraries() throws Exception {
        File lib = ToolSession.gcc(tmp.getRoot(), "libkeep.so", "#include <stdlib.h>\n"
                + "int keep(int n) {\n"
                + "  int *q = malloc(8);\n"
                + "  if (!q)\n"
                + "    return 0;\n"
                + "  q[0] = n;\n"
                + "  return n + 1;\n"
                + "}\n", "-shared", "-fPIC");
        File exe = ToolSession.gcc(tmp.getRoot(), "main", "#include <stdlib.h>\n"
                + "int keep(int n);\n"
                + "int main(void) {\n"
                + "  int *p = malloc(sizeof(int));\n"
                + "  *p = keep(1);\n"
                + "  free(p);\n"
                + "  return 0;\n"
                + "}\n", lib.getPath(), "-Wl,-rpath," + tmp.getRoot());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("host", "localhost");
        map.put("user", "");
        map.put("previse.binary", exe.getPath());
        map.put("work.dir", tmp.getRoot().getPath());
        map.put("previse.outputFile", tmp.getRoot() + "/previse.out");
        ToolSession session = new ToolSession();
        // The query below runs only after the collector has reached STOPPED.
        session.start(PreviseDLightTarget.create(map), ToolSession.collector("previse"));
        session.awaitCollector(DataCollector.CollectorState.STOPPED);

        // Keeping rows that have a parent_id or a category other than MemoryLeak drops top-level
        // leak rows, so the leak that remains is one attached to a parent row.
        ResultSet rs = session.bugs.select(null, null, "SELECT category, line, mangled_function_name, binary_source FROM ERRORS"
                + " WHERE parent_id IS NOT NULL OR category <> 'MemoryLeak' ORDER BY id");
        rs.next();
        assertEquals("possible-null-dereference", rs.getString(1));
        assertEquals(5, rs.getInt(2));
        assertEquals("main", rs.getString(3));
        assertEquals(exe.getPath(), rs.getString(4));
        rs.next();
        assertEquals("MemoryLeak", rs.getString(1));
        assertEquals(7, rs.getInt(2));
        assertEquals("keep", rs.getString(3));
        assertEquals(lib.getPath(), rs.getString(4));
    }
}
