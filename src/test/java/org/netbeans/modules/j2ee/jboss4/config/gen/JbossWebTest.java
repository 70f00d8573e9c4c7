/*
 * Reads a jboss-web.xml and checks context root, security domain, virtual host, class loading, and
 * the resource, EJB and message-destination references. It then edits the context root, adds an
 * EJB local reference, writes, reads back and validates. The second test sends a bean through Java
 * object serialization with a context root longer than 65535 bytes of UTF-8 and expects the same
 * string back.
 */
package org.netbeans.modules.j2ee.jboss4.config.gen;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;

public class JbossWebTest {

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        JbossWeb web;
        try (InputStream in = getClass().getResourceAsStream("jboss-web.xml")) {
            web = JbossWeb.createGraph(in);
        }
        assertEquals("/shop", web.getContextRoot());
        assertEquals("java:/jaas/shop", web.getSecurityDomain());
        assertEquals("true", web.getSecurityDomainFlushOnSessionInvalidation());
        assertEquals("www.example.org", web.getVirtualHost(0));
        assertEquals("false", web.getClassLoading().getJava2ClassLoadingCompliance());
        assertEquals("shop:loader=shop.war", web.getClassLoading().getLoaderRepository());
        ResourceRef db = web.getResourceRef(0);
        assertEquals("jdbc/ShopDB", db.getResRefName());
        assertEquals("java:/ShopDS", db.getJndiName());
        assertEquals("shop/Cart", web.getEjbRef(0).getJndiName());
        assertEquals("queue/orders", web.getMessageDestination(0).getJndiName());

        web.setContextRoot("/store");
        // The read-back copy is expected to hold the added reference at index 0.
        EjbLocalRef local = web.newEjbLocalRef();
        local.setEjbRefName("ejb/Catalog");
        local.setLocalJndiName("shop/CatalogLocal");
        web.addEjbLocalRef(local);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        web.write(out);

        JbossWeb again = JbossWeb.createGraph(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("/store", again.getContextRoot());
        assertEquals("shop/CatalogLocal", again.getEjbLocalRef(0).getLocalJndiName());
        assertEquals("java:/ShopDS", again.getResourceRef(0).getJndiName());
        assertEquals("true", again.getSecurityDomainFlushOnSessionInvalidation());
        again.validate();
    }

    @Test
    public void serializesAMultibyteCharacterOnAChunkBoundary() throws Exception {
        // With 3-byte characters and 0, 1 or 2 leading ASCII ones, one of them straddles the
        // 65535-byte chunk boundary.
        for (int pad = 0; pad < 3; pad++) {
            // The root is one slash plus pad ASCII bytes followed by 30000 three-byte euro signs,
            // 90001 + pad bytes of UTF-8. Each pad value shifts the euro signs by one byte, so the
            // three runs cover every alignment of a three-byte character against a fixed byte
            // offset.
            StringBuilder root = new StringBuilder("/");
            for (int i = 0; i < pad; i++) {
                root.append('x');
            }
            for (int i = 0; i < 30000; i++) {
                root.append('\u20ac');
            }
            JbossWeb web = new JbossWeb();
            web.setContextRoot(root.toString());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Uses Java object serialization, not the XML write, so the test goes through the
            // bean's serialized form.
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(web);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                assertEquals(root.toString(), ((JbossWeb) in.readObject()).getContextRoot());
            }
        }
    }
}
