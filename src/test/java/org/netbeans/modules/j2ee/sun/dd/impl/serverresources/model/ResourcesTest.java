/*
 * Parses a bundled sun-resources descriptor and checks a JDBC resource, a mail resource and a
 * connection pool. It then adds a pool property, sets the maximum pool size and disables the JDBC
 * resource, writes the graph and checks the reparsed copy.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Test;
import org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcConnectionPool;
import org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement;

public class ResourcesTest {

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        // The variable has the API type, so the cast to this package's Resources below is what
        // gives access to write.
        org.netbeans.modules.j2ee.sun.dd.api.serverresources.Resources resources;
        try (InputStream in = getClass().getResourceAsStream("sun-resources.xml")) {
            resources = Resources.createGraph(in);
        }
        assertEquals("ShopPool", resources.getJdbcResource(0).getPoolName());
        assertEquals("localhost", resources.getMailResource(0).getHost());
        JdbcConnectionPool pool = resources.getJdbcConnectionPool(0);
        assertEquals("org.apache.derby.jdbc.ClientDataSource", pool.getDatasourceClassname());
        assertEquals("1527", pool.getPropertyElement(1).getValue());

        // The pool starts with two properties (the port 1527 is at index 1), so the appended User
        // property lands at index 2. The expected count of 3 after the reparse relies on this.
        PropertyElement user = pool.newPropertyElement();
        user.setName("User");
        user.setValue("app");
        pool.addPropertyElement(user);
        pool.setMaxPoolSize("16");
        resources.getJdbcResource(0).setEnabled("false");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Resources) resources).write(out);

        Resources again = Resources.createGraph(new ByteArrayInputStream(out.toByteArray()));
        JdbcConnectionPool pool2 = again.getJdbcConnectionPool(0);
        assertEquals(3, pool2.sizePropertyElement());
        assertEquals("app", pool2.getPropertyElement(2).getValue());
        assertEquals("16", pool2.getMaxPoolSize());
        assertEquals("false", again.getJdbcResource(0).getEnabled());
        // The sender address was never edited; it shows that the mail resource is written out
        // unchanged.
        assertEquals("shop@localhost", again.getMailResource(0).getFrom());
    }
}
