/*
 * Checks that WebApp.createGraph reads the shared web.xml into typed beans, that edits are written
 * with write, and that the result parses again. The test reads display name, servlets, init
 * params, load-on-startup, JSP file, session timeout and taglib location. It then adds a servlet
 * mapping and renames the application. Finally it checks both the edits and untouched content in
 * the re-parsed graph.
 */
package org.netbeans.modules.web.dd.model;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class WebAppTest {

    /** web.xml reads into the bean graph, an edit is written back and reads again. */
    @Test
    public void readsEditsAndWritesBack() throws Exception {
        WebApp app = WebApp.createGraph(getClass().getResourceAsStream("/org/netbeans/modules/web/dd/web.xml"));
        assertEquals("Shop", app.getDisplayName());
        assertEquals(2, app.sizeServlet());
        Servlet cart = app.getServlet(0);
        assertEquals("shop.CartServlet", cart.getServletClass());
        // Numeric elements come back as Integer objects, not strings.
        assertEquals(Integer.valueOf(2), cart.getLoadOnStartup());
        assertEquals("10", cart.getInitParam()[0].getParamValue());
        assertEquals("/index.jsp", app.getServlet(1).getJspFile());
        assertEquals(Integer.valueOf(30), app.getSessionConfig().getSessionTimeout());
        assertEquals("/WEB-INF/shop.tld", app.getTaglib(0).getTaglibLocation());

        ServletMapping m = new ServletMapping();
        m.setServletName("index");
        m.setUrlPattern("/home");
        // addServletMapping appends after the one existing mapping, so the new one is read back at
        // index 1.
        app.addServletMapping(m);
        app.setDisplayName("Shop 2");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        app.write(out);

        WebApp again = WebApp.createGraph(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("Shop 2", again.getDisplayName());
        assertEquals("/home", again.getServletMapping(1).getUrlPattern());
        // The filter mapping was not edited, so this shows that writing keeps elements the test
        // never touched.
        assertEquals("/admin/*", again.getFilterMapping(0).getUrlPattern());
        assertEquals("shop.CartServlet", again.getServlet(0).getServletClass());
    }
}
