/*
 * Parses a bundled verifier report and reads its EJB section, its failure count and the sections
 * it lacks.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.verifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.InputStream;
import org.junit.Test;

public class StaticVerificationTest {

    @Test
    public void givesTheReportValues() throws Exception {
        StaticVerification report;
        try (InputStream in = getClass().getResourceAsStream("static-verification.xml")) {
            report = StaticVerification.createGraph(in);
        }
        Ejb ejb = report.getEjb();
        assertEquals("ejbCreate must not be static", ejb.getFailed().getTest(0).getTestAssertion());
        // Two passed tests are expected, so index 1 below is the last of them.
        assertEquals(2, ejb.getPassed().sizeTest());
        assertEquals("tests.ejb.EjbHasHome", ejb.getPassed().getTest(1).getTestName());
        // Sections absent from the report come back as null, not as empty objects.
        assertNull(ejb.getWarning());
        assertNull(report.getWeb());
        assertEquals("1", report.getFailureCount().getFailureNumber());
    }
}
