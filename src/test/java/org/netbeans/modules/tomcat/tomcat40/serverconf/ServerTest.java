/*
 * Checks that the Tomcat 4 server.xml bean graph reads, edits, writes and re-reads the same
 * document. Server.createGraph parses the resource. The test walks Service, Engine, Host, Context
 * and ResourceParams, checking attributes both on the beans and on indexed child elements such as
 * Connector and Parameter. Edits are written to a byte buffer, which is then parsed again.
 */
package org.netbeans.modules.tomcat.tomcat40.serverconf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Test;

public class ServerTest {

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        Server server;
        try (InputStream in = getClass().getResourceAsStream("server.xml")) {
            server = Server.createGraph(in);
        }
        assertEquals("8005", server.getAttributeValue("Port"));
        Service service = server.getService(0);
        assertEquals("Tomcat-Standalone", service.getAttributeValue("Name"));
        // The three-argument form reads an attribute of the indexed child element, here Port on
        // the first Connector.
        assertEquals("8080", service.getAttributeValue(Service.CONNECTOR, 0, "Port"));
        Engine engine = service.getEngine();
        assertEquals("localhost", engine.getAttributeValue("DefaultHost"));
        assertTrue(engine.isLogger());
        Host host = engine.getHost(0);
        assertEquals(3, host.sizeContext());
        Context examples = host.getContext(0);
        assertEquals("/examples", examples.getAttributeValue("path"));
        assertEquals("demo", examples.getAttributeValue(Context.PARAMETER, 0, "Value"));
        Parameter url = host.getContext(2).getResourceParams(0).getParameter(0);
        assertEquals("url", url.getName());
        assertEquals("jdbc:derby://localhost:1527/shop", url.getValue());

        // The attribute is written as Reloadable and read back later as reloadable, so the test
        // expects lookups by attribute name to ignore case; Path/path and DocBase/docBase rely on
        // the same rule.
        examples.setAttributeValue("Reloadable", "false");
        url.setValue("jdbc:derby://localhost:1527/store");
        Context added = new Context();
        added.setAttributeValue("Path", "/store");
        added.setAttributeValue("DocBase", "store");
        // addContext appends, so the new context is read back at index 3 after the three parsed
        // ones.
        host.addContext(added);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        server.write(out);

        // Parsing the written bytes rather than reusing the in-memory graph shows that the edits
        // survive serialization.
        Host again = Server.createGraph(new ByteArrayInputStream(out.toByteArray())).getService(0).getEngine().getHost(0);
        assertEquals(4, again.sizeContext());
        assertEquals("false", again.getContext(0).getAttributeValue("reloadable"));
        assertEquals("jdbc:derby://localhost:1527/store",
                again.getContext(2).getResourceParams(0).getParameter(0).getValue());
        assertEquals("/store", again.getContext(3).getAttributeValue("path"));
        assertEquals("store", again.getContext(3).getAttributeValue("docBase"));
    }
}
