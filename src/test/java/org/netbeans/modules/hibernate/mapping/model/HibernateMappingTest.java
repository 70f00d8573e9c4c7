/*
 * Parses hbm mapping XML into a HibernateMapping graph, reads class, id, property and set values,
 * edits the graph, writes it and parses the output again. The first test starts from the
 * Customer.hbm.xml resource, adds a phone property and sets the orders set to extra lazy. The
 * second starts from inline XML and renames a query. It then checks that the text of an HQL query
 * and of a CDATA SQL query comes back unchanged. Values are reached through typed getters such as
 * getId and getSet, or through getAttributeValue with an attribute name.
 */
package org.netbeans.modules.hibernate.mapping.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class HibernateMappingTest {

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        HibernateMapping mapping;
        try (InputStream in = getClass().getResourceAsStream("Customer.hbm.xml")) {
            mapping = HibernateMapping.createGraph(in);
        }
        assertEquals("shop", mapping.getPackage());
        MappedClass customer = mapping.getMappedClass(0);
        assertEquals("Customer", customer.getAttributeValue("Name"));
        assertEquals("CUSTOMER", customer.getAttributeValue("Table"));
        Id id = customer.getId();
        assertEquals("ID", id.getAttributeValue("Column"));
        assertEquals("sequence", id.getGenerator().getAttributeValue("Class"));
        // The generator's first param holds the sequence name.
        assertEquals("CUSTOMER_SEQ", id.getGenerator().getParam(0));
        // getProperty2 returns the class's property elements as an array, two in the resource. The
        // second one's length is read from its first nested column.
        Property[] props = customer.getProperty2();
        assertEquals(2, props.length);
        assertEquals("true", props[0].getAttributeValue("NotNull"));
        assertEquals("80", props[1].getColumn(0).getAttributeValue("Length"));
        Set orders = customer.getSet(0);
        assertEquals("orders", orders.getAttributeValue("Name"));
        assertEquals("CUSTOMER_ID", orders.getKey().getAttributeValue("Column"));
        assertTrue(orders.isOneToMany());
        // The one-to-many element is reached through the set's ONE_TO_MANY child, whose Class
        // attribute names the element class.
        assertEquals("Order", orders.getAttributeValue(Set.ONE_TO_MANY, "Class"));

        // The property created by newProperty is appended with addProperty2, so after the rewrite
        // it reads back as the third property, at index 2.
        Property phone = customer.newProperty();
        phone.setAttributeValue("Name", "phone");
        phone.setAttributeValue("Type", "string");
        customer.addProperty2(phone);
        orders.setAttributeValue("Lazy", "extra");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        mapping.write(out);

        MappedClass again = HibernateMapping.createGraph(new ByteArrayInputStream(out.toByteArray())).getMappedClass(0);
        assertEquals(3, again.sizeProperty2());
        assertEquals("phone", again.getProperty2(2).getAttributeValue("Name"));
        assertEquals("extra", again.getSet(0).getAttributeValue("Lazy"));
        assertEquals("CUSTOMER_SEQ", again.getId().getGenerator().getParam(0));
        assertEquals("Order", again.getSet(0).getAttributeValue(Set.ONE_TO_MANY, "Class"));
    }

    @Test
    public void queriesKeepTheirText() throws Exception {
        // The sql-query body is a CDATA section, so its > needs no escaping; the test expects the
        // plain text back without the CDATA markers.
        String xml = "<hibernate-mapping package=\"shop\"><class name=\"Order\"><id name=\"id\"/></class>"
                + "<query name=\"ordersOf\">from Order o where o.customer = :c</query>"
                + "<sql-query name=\"big\"><return alias=\"o\" class=\"Order\"/>"
                + "<![CDATA[select {o.*} from ORDERS o where o.TOTAL > 100]]></sql-query></hibernate-mapping>";
        HibernateMapping mapping = HibernateMapping.createGraph(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        mapping.getQuery(0).setAttributeValue("Name", "ordersOfCustomer");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        mapping.write(out);

        HibernateMapping again = HibernateMapping.createGraph(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("ordersOfCustomer", again.getQuery(0).getAttributeValue("Name"));
        // getpcdata(0) gives the element's text, which must be unchanged by the rename and the
        // rewrite.
        assertEquals("from Order o where o.customer = :c", again.getQuery(0).getpcdata(0));
        assertEquals("select {o.*} from ORDERS o where o.TOTAL > 100", again.getSqlQuery(0).getpcdata(0));
        assertEquals("o", again.getSqlQuery(0).getAttributeValue(SqlQuery.RETURN, "Alias"));
    }
}
