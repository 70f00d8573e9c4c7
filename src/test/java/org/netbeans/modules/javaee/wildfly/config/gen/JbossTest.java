/*
 * Exercises the generated Jboss graph for jboss.xml. One test reads session and message-driven
 * beans, activation config, the assembly descriptor and resource managers, edits a JNDI name and
 * adds an entity, then reads the written bytes back. Another shows validate rejecting a session
 * without an ejb-name. A third sends Jboss and JbossApp graphs holding very long multi-byte
 * strings through Java serialization. read parses a new graph on each call, so no test sees
 * another's edits.
 */
package org.netbeans.modules.javaee.wildfly.config.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;
import org.netbeans.modules.schema2beans.ValidateException;

public class JbossTest {

    private Jboss read() throws Exception {
        try (InputStream in = getClass().getResourceAsStream("jboss.xml")) {
            return Jboss.createGraph(in);
        }
    }

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        Jboss jboss = read();
        assertEquals("java:/jaas/shop", jboss.getSecurityDomain());
        Session cart = jboss.getEnterpriseBeans().getSession(0);
        assertEquals("Cart", cart.getEjbName());
        assertEquals("shop/Cart", cart.getJndiName());
        assertEquals("java:/ShopDS", cart.getResourceRef(0).getJndiName());
        MessageDriven listener = jboss.getEnterpriseBeans().getMessageDriven(0);
        assertEquals("queue/orders", listener.getDestinationJndiName());
        assertEquals("destination",
                listener.getActivationConfig().getActivationConfigProperty(0).getActivationConfigPropertyName());
        assertEquals("admin", jboss.getAssemblyDescriptor().getSecurityRole(0).getRoleName());
        ResourceManager db = jboss.getResourceManagers().getResourceManager(0);
        assertEquals("javax.sql.DataSource", db.getResClass());
        assertEquals("java:/ShopDS", db.getResJndiName());

        // The session is edited in place, so the graph that is written carries the new name.
        cart.setJndiName("shop/ShoppingCart");
        Entity customer = jboss.getEnterpriseBeans().newEntity();
        customer.setEjbName("Customer");
        customer.setLocalJndiName("shop/CustomerLocal");
        // The entity is read back at index 0, so the resource holds no other entity.
        jboss.getEnterpriseBeans().addEntity(customer);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        jboss.write(out);

        Jboss again = Jboss.createGraph(new ByteArrayInputStream(out.toByteArray()));
        EnterpriseBeans beans = again.getEnterpriseBeans();
        assertEquals("shop/ShoppingCart", beans.getSession(0).getJndiName());
        assertEquals("shop/CustomerLocal", beans.getEntity(0).getLocalJndiName());
        assertEquals("queue/orders", beans.getMessageDriven(0).getActivationConfig()
                .getActivationConfigProperty(0).getActivationConfigPropertyValue());
        assertEquals("javax.sql.DataSource", again.getResourceManagers().getResourceManager(0).getResClass());
        again.validate();
    }

    @Test
    public void validateRejectsASessionWithoutEjbName() throws Exception {
        Jboss jboss = read();
        // With ejb-name cleared, validate throws ValidateException, and its message names the
        // failed null check.
        jboss.getEnterpriseBeans().getSession(0).setEjbName(null);
        try {
            jboss.validate();
            fail("a session needs its ejb-name");
        } catch (ValidateException e) {
            assertEquals("getEjbName() == null", e.getMessage());
        }
    }

    @Test
    public void serializedGraphsKeepTextOfManyBytes() throws Exception {
        // Over 64 KB of two- and three-byte characters; one of the three offsets puts a
        // character across the 65535th byte.
        for (int pad = 0; pad < 3; pad++) {
            // Each euro sign takes three bytes and each e-acute two in UTF-8, so the text is 60000
            // + 40000 + pad bytes, well past the 65535-byte mark named above.
            String domain = "x".repeat(pad) + "\u20ac".repeat(20000) + "\u00e9".repeat(20000);
            // A new graph is read for each pad, so the earlier domain is not carried over.
            Jboss jboss = read();
            jboss.setSecurityDomain(domain);
            assertEquals(domain, serializedAndRead(jboss).getSecurityDomain());
            JbossApp app;
            try (InputStream in = getClass().getResourceAsStream("jboss-app.xml")) {
                app = JbossApp.createGraph(in);
            }
            app.setSecurityDomain(domain);
            assertEquals(domain, serializedAndRead(app).getSecurityDomain());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T serializedAndRead(T bean) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(bean);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }
}
