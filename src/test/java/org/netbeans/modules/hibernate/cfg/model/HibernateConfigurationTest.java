/*
 * Reads a hibernate.cfg.xml resource into a HibernateConfiguration graph, checks its session
 * factory and security values, edits it, writes it out and parses the bytes again. Attributes are
 * read by property name, index and attribute name, as in getAttributeValue(SessionFactory.MAPPING,
 * 0, "Resource"). Repeated elements such as property2 and mapping are indexed from 0. The second
 * parse checks that the edit, the new mapping and the untouched values all survive the write.
 */
package org.netbeans.modules.hibernate.cfg.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Test;

public class HibernateConfigurationTest {

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        HibernateConfiguration cfg;
        try (InputStream in = getClass().getResourceAsStream("hibernate.cfg.xml")) {
            cfg = HibernateConfiguration.createGraph(in);
        }
        SessionFactory sf = cfg.getSessionFactory();
        assertEquals("shop", sf.getAttributeValue("Name"));
        // The factory holds two property elements: index 0 holds the dialect and index 1 the
        // connection URL, whose Name attribute and text are read separately.
        assertEquals(2, sf.sizeProperty2());
        assertEquals("hibernate.connection.url", sf.getAttributeValue(SessionFactory.PROPERTY2, 1, "Name"));
        assertEquals("jdbc:derby://localhost:1527/shop", sf.getProperty2(1));
        assertEquals("shop/Customer.hbm.xml", sf.getAttributeValue(SessionFactory.MAPPING, 0, "Resource"));
        assertEquals("read-write", sf.getAttributeValue(SessionFactory.CLASS_CACHE, 0, "Usage"));
        assertEquals("shop-jacc", cfg.getSecurity().getAttributeValue("Context"));
        assertEquals("admin", cfg.getSecurity().getAttributeValue(Security.GRANT, 0, "Role"));

        sf.setProperty2(1, "jdbc:derby://localhost:1527/shop2");
        // addMapping returns the index of the new entry, 1 here since the resource has one
        // mapping, and that index is used to set its Class attribute.
        int i = sf.addMapping(true);
        sf.setAttributeValue(SessionFactory.MAPPING, i, "Class", "shop.Order");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        cfg.write(out);

        HibernateConfiguration again = HibernateConfiguration.createGraph(new ByteArrayInputStream(out.toByteArray()));
        SessionFactory sf2 = again.getSessionFactory();
        assertEquals("jdbc:derby://localhost:1527/shop2", sf2.getProperty2(1));
        assertEquals("org.hibernate.dialect.DerbyDialect", sf2.getProperty2(0));
        // The mapping count goes from 1 to 2 while the first mapping keeps its Resource.
        assertEquals(2, sf2.sizeMapping());
        assertTrue(sf2.isMapping(1));
        assertEquals("shop.Order", sf2.getAttributeValue(SessionFactory.MAPPING, 1, "Class"));
        assertEquals("shop/Customer.hbm.xml", sf2.getAttributeValue(SessionFactory.MAPPING, 0, "Resource"));
    }
}
