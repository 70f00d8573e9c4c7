/*
 * Tests the sun-application-client models for versions 5.0, 1.4.1 and 1.4.0. The 5.0 test parses a
 * bundled descriptor and checks nested references. It then adds a message destination reference,
 * clears the web start eligibility, writes through BaseBean and reparses. The 1.4.1 test expects a
 * member from a later schema to throw VersionNotSupportedException. The 1.4.0 test writes a small
 * document to a temporary file, then reads, edits and rewrites that same file.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.client.model_5_0_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
import org.netbeans.modules.j2ee.sun.dd.api.client.SunApplicationClient;
import org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef;
import org.netbeans.modules.schema2beans.BaseBean;

public class SunApplicationClientTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so the file written in
     * version140ReadsEditsWrites does not outlive the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        SunApplicationClient client;
        try (InputStream in = getClass().getResourceAsStream("sun-application-client.xml")) {
            client = org.netbeans.modules.j2ee.sun.dd.impl.client.model_5_0_0.SunApplicationClient.createGraph(in);
        }
        assertEquals(0, client.getVersion().compareTo(new BigDecimal("5.0")));
        assertEquals("ejb/CartBean", client.getEjbRef(0).getJndiName());
        assertEquals("jms/OrderQueue", client.getResourceEnvRef(0).getJndiName());
        // The WSDL port is a qualified name. Its local part is checked here and its namespace
        // after the rewrite, so write must keep both halves.
        assertEquals("CatalogPort", client.getServiceRef(0).getPortInfo(0).getWsdlPort().getLocalpart());
        assertEquals("shop", client.getServiceRef(0).getPortInfo(0).getStubProperty(0).getValue());
        assertEquals("jms/ReplyQueue", client.getMessageDestinationRef(0).getJndiName());
        assertEquals("/client", client.getJavaWebStartAccess().getContextRoot());

        // The new reference becomes part of the document only through addMessageDestinationRef. It
        // is appended, so the reparsed copy holds it at index 1.
        MessageDestinationRef audit = client.newMessageDestinationRef();
        audit.setMessageDestinationRefName("jms/Audit");
        audit.setJndiName("jms/AuditQueue");
        client.addMessageDestinationRef(audit);
        // Eligibility is held as the string "false", and it is compared as a string after the
        // reparse.
        client.getJavaWebStartAccess().setEligible("false");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((BaseBean) client).write(out);

        SunApplicationClient again = org.netbeans.modules.j2ee.sun.dd.impl.client.model_5_0_0.SunApplicationClient
                .createGraph(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(2, again.sizeMessageDestinationRef());
        assertEquals("jms/AuditQueue", again.getMessageDestinationRef(1).getJndiName());
        assertEquals("false", again.getJavaWebStartAccess().getEligible());
        assertEquals("urn:shop", again.getServiceRef(0).getPortInfo(0).getWsdlPort().getNamespaceURI());
    }

    @Test
    public void olderVersionRefusesNewerMembers() throws Exception {
        SunApplicationClient client;
        try (InputStream in = getClass().getResourceAsStream(
                "/org/netbeans/modules/j2ee/sun/dd/impl/client/model_1_4_1/sun-application-client.xml")) {
            client = org.netbeans.modules.j2ee.sun.dd.impl.client.model_1_4_1.SunApplicationClient.createGraph(in);
        }
        assertEquals("jdbc/ShopPool", client.getResourceRef(0).getJndiName());
        assertEquals("Orders", client.getMessageDestination(0).getMessageDestinationName());
        try {
            // The call alone must throw; if it returns at all, fail ends the test.
            client.getJavaWebStartAccess();
            fail("java-web-start-access is not in sun-application-client 1.4.1");
        } catch (VersionNotSupportedException expected) {
        }
    }

    @Test
    public void version140ReadsEditsWrites() throws Exception {
        File f = tmp.newFile("sun-application-client.xml");
        // Nothing in this document names a schema version; the test picks the 1.4.0 model itself
        // below.
        Files.writeString(f.toPath(), "<sun-application-client><resource-ref><res-ref-name>jdbc/Shop</res-ref-name>"
                + "<jndi-name>jdbc/ShopPool</jndi-name></resource-ref></sun-application-client>");
        // Unlike the other tests, createGraph is given the File rather than a stream.
        SunApplicationClient client = org.netbeans.modules.j2ee.sun.dd.impl.client.model_1_4_0.SunApplicationClient.createGraph(f);
        assertEquals("jdbc/ShopPool", client.getResourceRef(0).getJndiName());
        client.getResourceRef(0).setJndiName("jdbc/OrdersPool");
        // FileOutputStream truncates the same file before write, so the second createGraph reads
        // only the edited document.
        try (FileOutputStream out = new FileOutputStream(f)) {
            ((BaseBean) client).write(out);
        }

        SunApplicationClient again = org.netbeans.modules.j2ee.sun.dd.impl.client.model_1_4_0.SunApplicationClient.createGraph(f);
        assertEquals("jdbc/OrdersPool", again.getResourceRef(0).getJndiName());
        // The reference name was not edited and must survive the rewrite next to the changed JNDI
        // name.
        assertEquals("jdbc/Shop", again.getResourceRef(0).getResRefName());
    }
}
