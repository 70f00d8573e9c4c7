/*
 * Round-trips a WildFly datasources descriptor through the generated Datasources bean graph. The
 * first test reads shop-ds.xml from the resources next to this class, checks values, edits some,
 * writes to bytes and reads them back. It then confirms that the edits were kept, that unedited
 * values are unchanged, and that validate passes. The second test parses a small inline document
 * to check that boolean elements are read and written back as true and false text.
 */
package org.netbeans.modules.javaee.wildfly.config.ds.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class DatasourcesTest {

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        Datasources ds;
        // The resource is resolved in this class's package, and the stream can close once
        // createGraph has read it.
        try (InputStream in = getClass().getResourceAsStream("shop-ds.xml")) {
            ds = Datasources.createGraph(in);
        }
        DatasourceType shop = ds.getDatasource(0);
        assertEquals("java:jboss/datasources/ShopDS", shop.getJndiName());
        assertEquals("ShopPool", shop.getPoolName());
        assertEquals("jdbc:derby://localhost:1527/shop", shop.getConnectionUrl());
        assertEquals("create", shop.getConnectionPropertyName(0));
        assertEquals(10, shop.getPool().getMaxPoolSize());
        XaDatasourceType xa = ds.getXaDatasource(0);
        assertEquals("java:/XaShopDS", xa.getJndiName());
        assertEquals("shop", xa.getXaDatasourceProperty(0));
        DriverType derby = ds.getDrivers().getDriver(0);
        assertEquals("org.apache.derby", derby.getModule());
        assertEquals("org.apache.derby.jdbc.ClientXADataSource", derby.getXaDatasourceClass());

        // The edits cover three kinds of value: a nested pool number, a plain string and an
        // indexed XA property.
        shop.getPool().setMaxPoolSize(20);
        shop.setEnabled("false");
        xa.setXaDatasourceProperty(0, "shop2");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ds.write(out);

        Datasources again = Datasources.createGraph(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(20, again.getDatasource(0).getPool().getMaxPoolSize());
        assertEquals("false", again.getDatasource(0).getEnabled());
        assertEquals("shop2", again.getXaDatasource(0).getXaDatasourceProperty(0));
        // The driver name is not edited; this checks that it survives the write unchanged.
        assertEquals("derby", again.getDrivers().getDriver(0).getName());
        // validate throws if the edited graph breaks the graph's rules, so reaching the end means
        // it passed.
        again.validate();
    }

    @Test
    public void booleansKeepTheirValue() throws Exception {
        // A datasource with its jndi-name, pool-name and driver, plus a pool holding one true and
        // one false boolean element.
        String xml = "<datasources><datasource jndi-name=\"java:/ShopDS\" pool-name=\"Shop\"><driver>derby</driver>"
                + "<pool><prefill>true</prefill><use-strict-min>false</use-strict-min></pool></datasource></datasources>";
        Datasources ds = Datasources.createGraph(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        PoolType pool = ds.getDatasource(0).getPool();
        assertTrue(pool.isPrefill());
        assertFalse(pool.isUseStrictMin());
        // Only prefill changes; the text check shows that a false use-strict-min is still written
        // out as an element.
        pool.setPrefill(false);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ds.write(out);

        PoolType again = Datasources.createGraph(new ByteArrayInputStream(out.toByteArray())).getDatasource(0).getPool();
        assertFalse(again.isPrefill());
        assertFalse(again.isUseStrictMin());
        assertTrue(out.toString("UTF-8").contains("<use-strict-min>false</use-strict-min>"));
    }
}
