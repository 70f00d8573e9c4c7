/*
 * Parses a bundled application verification report and checks its run type, a bean with its
 * per-method counter and recorded exception, a web component and the percentages section.
 */
package org.netbeans.modules.j2ee.sun.ide.avk.report.model;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import org.junit.Test;

public class AppVerificationTest {

    @Test
    public void givesTheReportValues() throws Exception {
        AppVerification report;
        try (InputStream in = getClass().getResourceAsStream("avk-report.xml")) {
            report = AppVerification.createGraph(in);
        }
        assertEquals("instrumentation", report.getRuntype());
        EnterpriseBean teller = report.getEnterpriseBean(0);
        assertEquals("Teller", teller.getBeanName());
        // Two methods are expected: the first carries a call counter and the second the recorded
        // exception.
        assertEquals(2, teller.sizeMethod());
        assertEquals("12", teller.getMethod(0).getCounter());
        AppVerificationException overdrawn = teller.getMethod(1).getAppVerificationException(0);
        assertEquals("bank.OverdrawnException", overdrawn.getExceptionName());
        assertEquals("at bank.TellerBean.withdraw", overdrawn.getExceptionTrace());
        assertEquals("index.jsp", report.getWebComponent(0).getWebEntity(0).getName());
        // Percentages are read as strings, per bean by index and as a single value for the web
        // part.
        assertEquals("50", report.getPercentage().getBeanPercentage(0).getEjbPercentage());
        assertEquals("100", report.getPercentage().getWebPercentage());
    }
}
