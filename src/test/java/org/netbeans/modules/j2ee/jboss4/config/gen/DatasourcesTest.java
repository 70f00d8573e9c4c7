/*
 * Reads a JBoss datasource file and checks a local-tx datasource and an MBean. It edits a pool
 * size, the type mapping and an MBean attribute, writes, reads back and validates. A separate test
 * clears the driver class and expects validate to fail with an exact message. Each test reads its
 * own tree through read.
 */
package org.netbeans.modules.j2ee.jboss4.config.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Test;
import org.netbeans.modules.schema2beans.ValidateException;

public class DatasourcesTest {

    private Datasources read() throws Exception {
        try (InputStream in = getClass().getResourceAsStream("shop-ds.xml")) {
            return Datasources.createGraph(in);
        }
    }

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        Datasources ds = read();
        LocalTxDatasource shop = ds.getLocalTxDatasource(0);
        assertEquals("ShopDS", shop.getJndiName());
        assertEquals("org.apache.derby.jdbc.ClientDriver", shop.getDriverClass());
        assertEquals("create", shop.getConnectionPropertyName(0));
        assertEquals("5", shop.getMinPoolSize());
        assertEquals("Derby", shop.getMetadata().getTypeMapping());
        Mbean cache = ds.getMbean(0);
        // MBean attribute values and names are indexed in parallel: value 100 at index 0 belongs
        // to the name Size at index 0.
        assertEquals("100", cache.getAttribute(0));
        assertEquals("Size", cache.getAttributeName(0));

        shop.setMaxPoolSize("20");
        shop.getMetadata().setTypeMapping("DB2");
        // Replaces only the value at index 0; the read-back check confirms its name stays Size.
        cache.setAttribute(0, "200");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ds.write(out);

        Datasources again = Datasources.createGraph(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("20", again.getLocalTxDatasource(0).getMaxPoolSize());
        assertEquals("DB2", again.getLocalTxDatasource(0).getMetadata().getTypeMapping());
        assertEquals("200", again.getMbean(0).getAttribute(0));
        assertEquals("Size", again.getMbean(0).getAttributeName(0));
        again.validate();
    }

    @Test
    public void validateRejectsADatasourceWithoutDriverClass() throws Exception {
        Datasources ds = read();
        ds.getLocalTxDatasource(0).setDriverClass(null);
        try {
            ds.validate();
            fail("a local-tx-datasource needs its driver-class");
        } catch (ValidateException e) {
            // Compares the whole message, so any rewording of the validation text breaks this
            // test.
            assertEquals("getDriverClass() == null", e.getMessage());
        }
    }
}
