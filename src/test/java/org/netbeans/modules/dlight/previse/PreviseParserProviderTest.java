/*
 * Checks that PreviseParserProvider chooses the parser class from the tool version and the C/C++
 * flag, and that each parser turns one line of tool output into an issue or into null. A default
 * command line support gives a PreviseOutputParser. Version 2.1 gives the C or the C++ log parser,
 * depending on the last argument.
 */
package org.netbeans.modules.dlight.previse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.tools.analytics.management.AnalyticsSupport;
import com.sun.tools.analytics.oss.support.api.AnalyticsOutputData;
import org.junit.Test;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironmentFactory;

public class PreviseParserProviderTest {

    private final ExecutionEnvironment local = ExecutionEnvironmentFactory.getLocal();

    @Test
    public void theVersionDecidesTheParser() {
        // With the default support for the local environment and the flag false, the provider must
        // return a PreviseOutputParser.
        assertTrue(PreviseParserProvider.getParser(PreviseCommandLineSupport.getDefault(local), "a.out", local, false) instanceof PreviseOutputParser);

        PreviseParser c = PreviseParserProvider.getParser(new PreviseCommandLineSupport("previse", new PreviseVersion(2, 1)), "a.out", local, false);
        AnalyticsOutputData issue = ((PreviseCLogParser) c).process("\"t.c\", line 4: warning: null pointer dereference: p");
        assertEquals("t.c", issue.getIssue().getData(AnalyticsSupport.FILE_COLUMN.getColumnName()));
        assertEquals(4, issue.getIssue().getData(AnalyticsSupport.LINE_COLUMN.getColumnName()));
        assertEquals("WARNING", issue.getIssue().getData(AnalyticsSupport.SEVERITY_COLUMN.getColumnName()));

        PreviseParser cpp = PreviseParserProvider.getParser(new PreviseCommandLineSupport("previse", new PreviseVersion(2, 1)), "a.out", local, true);
        // The C++ parser returns null for this warning line but turns the line with Error into an
        // issue of severity ERROR.
        assertNull(((PreviseCppLogParser) cpp).process("\"t.cc\", line 4: warning: lower-case is the C form"));
        issue = ((PreviseCppLogParser) cpp).process("\"t.cc\", line 9: Error: leak of memory allocated at line 3");
        assertEquals("ERROR", issue.getIssue().getData(AnalyticsSupport.SEVERITY_COLUMN.getColumnName()));
    }

    @Test
    public void aLeakWithoutConfidenceIsParsed() {
        PreviseOutputParser parser = new PreviseOutputParser("a.out", local);
        // Neither the bare word Data nor the three-field line L|1|n * 8 yields an issue; both
        // return null.
        assertNull(parser.process("Data"));
        assertNull(parser.process("L|1|n * 8"));
    }
}
