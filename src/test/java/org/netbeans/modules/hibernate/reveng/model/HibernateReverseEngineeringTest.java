/*
 * Reads a hibernate.reveng.xml resource into a HibernateReverseEngineering graph and checks its
 * schema selection, type mapping and table values. It then edits a foreign key, adds a column,
 * writes the graph and parses it again. The reparsed table must show the new set property, the
 * changed exclude flag and the added column at index 1. It must also keep the foreign key's
 * referenced column and the generator.
 */
package org.netbeans.modules.hibernate.reveng.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Test;

public class HibernateReverseEngineeringTest {

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        HibernateReverseEngineering reveng;
        try (InputStream in = getClass().getResourceAsStream("hibernate.reveng.xml")) {
            reveng = HibernateReverseEngineering.createGraph(in);
        }
        assertEquals("SHOP", reveng.getAttributeValue(HibernateReverseEngineering.SCHEMA_SELECTION, 0, "MatchSchema"));
        assertEquals("long", reveng.getTypeMapping().getSqlType(0).getAttributeValue("HibernateType"));
        Table orders = reveng.getTable(0);
        assertEquals("shop.Order", orders.getAttributeValue("Class"));
        PrimaryKey pk = orders.getPrimaryKey();
        assertEquals("sequence", pk.getGenerator().getAttributeValue("Class"));
        assertEquals("ORDER_SEQ", pk.getGenerator().getParam(0));
        assertEquals("ID", pk.getAttributeValue(PrimaryKey.KEY_COLUMN, 0, "Name"));
        ForeignKey fk = orders.getForeignKey(0);
        assertEquals("CUSTOMER", fk.getAttributeValue("ForeignTable"));
        // The foreign key's local column comes from its first column-ref; the many-to-one property
        // and the set exclude flag are read as strings.
        assertEquals("CUSTOMER_ID", fk.getColumnRefLocalColumn(0));
        assertEquals("customer", fk.getManyToOneProperty());
        assertEquals("true", fk.getSetExclude());

        fk.setSetExclude("false");
        fk.setSetProperty("orders");
        // The resource has one column, so the appended one sits at index 1, and that is where the
        // name PLACED is set.
        orders.addColumn(true);
        orders.setAttributeValue(Table.COLUMN, 1, "Name", "PLACED");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        reveng.write(out);

        Table again = HibernateReverseEngineering.createGraph(new ByteArrayInputStream(out.toByteArray())).getTable(0);
        assertEquals("orders", again.getForeignKey(0).getSetProperty());
        assertEquals("false", again.getForeignKey(0).getSetExclude());
        assertEquals("ID", again.getForeignKey(0).getColumnRefForeignColumn(0));
        assertEquals(2, again.sizeColumn());
        assertEquals("PLACED", again.getAttributeValue(Table.COLUMN, 1, "Name"));
        // instanceof is false for null, so this also shows that the generator is still present
        // after the rewrite.
        assertTrue(again.getPrimaryKey().getGenerator() instanceof Generator);
    }
}
