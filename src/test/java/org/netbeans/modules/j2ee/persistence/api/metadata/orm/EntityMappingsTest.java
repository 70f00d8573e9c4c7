/*
 * Checks the orm.xml beans of versions 1.0 through 3.2 against one orm.xml fixture, which orm
 * rewrites to each version number and namespace. roundTrip reads values through the
 * version-neutral API, edits, writes, and reads back with the version's own createGraph. Tests
 * over the VERSIONS table load each version's EntityMappings reflectively through read. Further
 * tests cover defaults for omitted attributes, fetch EAGER on new mappings, strategy AUTO,
 * validation of an entity's class, and Java serialization of long non-ASCII text.
 */
package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;
import org.junit.Test;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.ValidateException;

/** orm.xml of versions 1.0 to 3.2 read into the version beans, read back through the API, edited and written. */
public class EntityMappingsTest {

    /**
     * The fixture is written in this namespace; orm replaces it for later versions.
     */
    private static final String SUN = "http://java.sun.com/xml/ns/persistence/orm";
    private static final String JCP = "http://xmlns.jcp.org/xml/ns/persistence/orm";
    private static final String JAKARTA = "https://jakarta.ee/xml/ns/persistence/orm";

    private static InputStream orm(String version) throws Exception {
        return orm(version, SUN);
    }

    /**
     * Rewrites every occurrence of version="1.0"> and of the SUN namespace, so orm("2.1", JCP)
     * yields a 2.1 document in the JCP namespace. The fixture's root tag must end in exactly that
     * version text. The result is an in-memory stream, so closing the resource here does not
     * affect it.
     */
    private static InputStream orm(String version, String namespace) throws Exception {
        try (InputStream in = EntityMappingsTest.class.getResourceAsStream("orm.xml")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new ByteArrayInputStream(text.replace("version=\"1.0\">", "version=\"" + version + "\">")
                    .replace(SUN, namespace).getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void readEditWriteOrm10() throws Exception {
        // createGraph is passed as a Function, which cannot throw checked exceptions, so the
        // createGraph used to read back declares none.
        roundTrip(org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EntityMappings.createGraph(orm("1.0")),
                org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EntityMappings::createGraph);
    }

    @Test
    public void readEditWriteOrm20() throws Exception {
        roundTrip(org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.EntityMappings.createGraph(orm("2.0")),
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.EntityMappings::createGraph);
    }

    @Test
    public void readEditWriteOrm21And22() throws Exception {
        // Versions 2.1 and 2.2 are read from JCP-namespace text; the namespace is passed on so
        // roundTrip checks that the writer keeps it.
        roundTrip(org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.EntityMappings.createGraph(orm("2.1", JCP)),
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.EntityMappings::createGraph, JCP);
        roundTrip(org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.EntityMappings.createGraph(orm("2.2", JCP)),
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.EntityMappings::createGraph, JCP);
    }

    @Test
    public void readEditWriteOrm3x() throws Exception {
        roundTrip(org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EntityMappings.createGraph(orm("3.0", JAKARTA)),
                org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EntityMappings::createGraph, JAKARTA);
        roundTrip(org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.EntityMappings.createGraph(orm("3.1", JAKARTA)),
                org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.EntityMappings::createGraph, JAKARTA);
        roundTrip(org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.EntityMappings.createGraph(orm("3.2", JAKARTA)),
                org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.EntityMappings::createGraph, JAKARTA);
    }

    @Test
    public void attributesLeftOutTakeTheirDefaults() throws Exception {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.EntityMappings em =
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.EntityMappings.createGraph(orm("2.0"));
        // Expected defaults are PROPERTY for the entity's access and LAZY for the basic mapping's
        // fetch.
        assertEquals("PROPERTY", em.getEntity(0).getAccess());
        assertEquals("LAZY", em.getEntity(0).getAttributes().getBasic(0).getFetch());
    }

    @Test
    public void onlyTheFilesAttributesAreWritten() throws Exception {
        // The document gives access only as an element and sets no access or fetch attribute on
        // entity or basic.
        String xml = "<entity-mappings xmlns=\"" + SUN + "\" version=\"2.0\"><access>FIELD</access>"
                + "<entity class=\"shop.Order\"><attributes><basic name=\"note\"/></attributes></entity></entity-mappings>";
        org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.EntityMappings em =
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.EntityMappings.createGraph(
                        new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        em.getEntity(0).setName("Order");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        em.write(out);

        String written = out.toString("UTF-8");
        // The access element is written as element text, not as access=, so this finds only
        // defaulted attributes that were written out.
        assertFalse(written, written.contains("access=") || written.contains("fetch="));
        org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.EntityMappings back =
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.EntityMappings.createGraph(
                        new ByteArrayInputStream(out.toByteArray()));
        // Values are joined with spaces so one assertion checks all three.
        assertEquals("FIELD Order note", back.getAccess() + " " + back.getEntity(0).getName() + " "
                + back.getEntity(0).getAttributes().getBasic(0).getName());
        // The getter still reports LAZY after the round trip, while the written text holds no
        // fetch attribute.
        assertEquals("LAZY", back.getEntity(0).getAttributes().getBasic(0).getFetch());
    }

    @Test
    public void newManyToOneIsWrittenEager() throws Exception {
        // The kind matches the newKind and addKind method suffix; the element is the XML tag.
        assertNewMappingsAreWrittenEager("ManyToOne", "many-to-one");
    }

    @Test
    public void newOneToOneIsWrittenEager() throws Exception {
        assertNewMappingsAreWrittenEager("OneToOne", "one-to-one");
    }

    @Test
    public void newBasicIsWrittenEager() throws Exception {
        assertNewMappingsAreWrittenEager("Basic", "basic");
    }

    /** Each version's bean package, its version number and its namespace. */
    private static final String[][] VERSIONS = {{"1_0", "1.0", SUN}, {"2_0", "2.0", SUN}, {"2_1", "2.1", JCP},
            {"2_2", "2.2", JCP}, {"3_0", "3.0", JAKARTA}, {"3_1", "3.1", JAKARTA}, {"3_2", "3.2", JAKARTA}};

    /**
     * Builds the class name from the package suffix, so {"2_1", ...} loads
     * model_2_1.EntityMappings, then calls its static createGraph(InputStream) with a null target.
     */
    private static EntityMappings read(String[] version, InputStream in) throws Exception {
        return (EntityMappings) Class.forName("org.netbeans.modules.j2ee.persistence.dd.orm.model_" + version[0]
                + ".EntityMappings").getMethod("createGraph", InputStream.class).invoke(null, in);
    }

    /** In each version, a mapping of the kind made by the attributes' newKind() and added to them is written with fetch EAGER. */
    private static void assertNewMappingsAreWrittenEager(String kind, String element) throws Exception {
        for (String[] v : VERSIONS) {
            // Each version reads the fixture rewritten to its own version number and namespace.
            EntityMappings em = read(v, orm(v[1], v[2]));
            Attributes attributes = em.getEntity(0).getAttributes();
            // newKind is looked up on the runtime model class, so, for example, newManyToOne is
            // invoked on whatever Attributes class the version returns.
            Object mapping = attributes.getClass().getMethod("new" + kind).invoke(attributes);
            mapping.getClass().getMethod("setName", String.class).invoke(mapping, "added");
            // addKind's parameter type is the API interface of the same simple name in
            // Attributes's package; getMethod needs the exact declared type to find the method.
            attributes.getClass().getMethod("add" + kind, Class.forName(Attributes.class.getPackageName() + "." + kind))
                    .invoke(attributes, mapping);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ((BaseBean) em).write(out);

            // [^>]* keeps the match inside one start tag, so <many-to-one name="added"
            // fetch="EAGER"> matches while attributes of later tags cannot.
            java.util.regex.Matcher tag = java.util.regex.Pattern.compile("<" + element + " [^>]*name=\"added\"[^>]*>")
                    .matcher(out.toString("UTF-8"));
            assertTrue(v[1] + " " + element, tag.find());
            assertTrue(v[1] + " " + tag.group(), tag.group().contains("fetch=\"EAGER\""));
        }
    }

    /** In each version, a generated value read without a strategy, and a new one, have the strategy AUTO. */
    @Test
    public void generatedValueWithoutStrategyIsAuto() throws Exception {
        for (String[] v : VERSIONS) {
            // Drops the strategy attribute by exact text, so the fixture must write
            // strategy="SEQUENCE" first, followed by a space.
            String text = new String(orm(v[1], v[2]).readAllBytes(), StandardCharsets.UTF_8)
                    .replace("<generated-value strategy=\"SEQUENCE\" ", "<generated-value ");
            Attributes attributes = read(v, new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)))
                    .getEntity(0).getAttributes();
            Id id = attributes.getId(0);
            assertEquals(v[1] + " read", "AUTO", id.getGeneratedValue().getStrategy());
            // newGeneratedValue is found on the runtime Id class, and its result is cast to the
            // API GeneratedValue.
            GeneratedValue created = (GeneratedValue) id.getClass().getMethod("newGeneratedValue").invoke(id);
            assertEquals(v[1] + " new", "AUTO", created.getStrategy());
        }
    }

    @Test
    public void validateRefusesEntityWithoutClass() throws Exception {
        // Starts from a graph created without input and adds one entity with its class set, which
        // must validate.
        EntityMappings em = org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.EntityMappings.createGraph();
        Entity order = em.newEntity();
        order.setClass2("shop.Order");
        em.addEntity(order);
        ((BaseBean) em).validate();
        order.setClass2(null);
        try {
            ((BaseBean) em).validate();
            fail("an entity without its class passed");
        } catch (ValidateException e) {
            // The exact message names the getter whose value is null.
            assertEquals("getClass2() == null", e.getMessage());
        }
    }

    @Test
    public void serializedMappingKeepsNonAsciiText() throws Exception {
        // Over 64 KB of two- and three-byte characters; one of the three offsets puts a
        // character across the 65535th byte.
        for (int pad = 0; pad < 3; pad++) {
            // With 20000 euro signs at three UTF-8 bytes and 20000 e-acute at two, the text is
            // 100000 + pad bytes. Each pad value moves the euro signs one byte against any fixed
            // offset.
            String query = "x".repeat(pad) + "\u20ac".repeat(20000) + "\u00e9".repeat(20000);
            assertEquals(query, serialized(org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EntityMappings
                    .createGraph(orm("1.0")), query));
            assertEquals(query, serialized(org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.EntityMappings
                    .createGraph(orm("2.0")), query));
            assertEquals(query, serialized(org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EntityMappings
                    .createGraph(orm("3.0", JAKARTA)), query));
            assertEquals(query, serialized(org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.EntityMappings
                    .createGraph(orm("3.2", JAKARTA)), query));
        }
    }

    /**
     * Sets the first named query's text, sends the whole graph through Java serialization and
     * returns the text from the copy.
     */
    private static String serialized(EntityMappings em, String query) throws Exception {
        em.getNamedQuery(0).setQuery(query);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(em);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return ((EntityMappings) in.readObject()).getNamedQuery(0).getQuery();
        }
    }

    /**
     * Versions 1.0 and 2.0 use the SUN namespace, the fixture's own.
     */
    private static void roundTrip(EntityMappings em, Function<InputStream, ? extends EntityMappings> reader) throws Exception {
        roundTrip(em, reader, SUN);
    }

    /**
     * Asserts fixture values through the API, renames the order table and adds a hint, writes, and
     * reads back with the version's own reader. The copy must hold both edits, an unedited nested
     * value, and the namespace as the default xmlns.
     */
    private static void roundTrip(EntityMappings em, Function<InputStream, ? extends EntityMappings> reader, String namespace)
            throws Exception {
        assertEquals("shop", em.getPackage());
        assertEquals("orderSeq", em.getSequenceGenerator(0).getName());
        assertEquals("ORDER_SEQ", em.getSequenceGenerator(0).getSequenceName());
        TableGenerator tg = em.getTableGenerator(0);
        // Joining with spaces lets one assertion check four generator values.
        assertEquals("itemGen ID_GEN GEN_KEY GEN_VALUE",
                tg.getName() + " " + tg.getTable() + " " + tg.getPkColumnName() + " " + tg.getValueColumnName());
        NamedQuery q = em.getNamedQuery(0);
        assertEquals("Order.byCustomer", q.getName());
        assertEquals("SELECT o FROM Order o WHERE o.customer = :c", q.getQuery());
        assertEquals("eclipselink.read-only=true", q.getHint(0).getName() + "=" + q.getHint(0).getValue());

        assertEquals(2, em.sizeEntity());
        Entity order = em.getEntity(0);
        assertEquals("Order shop.Order ORDERS", order.getName() + " " + order.getClass2() + " " + order.getTable().getName());
        EntityListener listener = order.getEntityListeners().getEntityListener(0);
        assertEquals("shop.AuditListener", listener.getClass2());
        assertEquals("beforeSave", listener.getPrePersist().getMethodName());
        assertEquals("created", order.getAttributeOverride(0).getName());
        assertEquals("CREATED_ON", order.getAttributeOverride(0).getColumn().getName());
        assertEquals("owner", order.getAssociationOverride(0).getName());
        assertEquals("OWNER_ID", order.getAssociationOverride(0).getJoinColumn(0).getName());

        Attributes a = order.getAttributes();
        Id id = a.getId(0);
        assertEquals("id ORDER_ID", id.getName() + " " + id.getColumn().getName());
        // The fixture's strategy is SEQUENCE here; generatedValueWithoutStrategyIsAuto removes it
        // to test the default.
        assertEquals("SEQUENCE orderSeq", id.getGeneratedValue().getStrategy() + " " + id.getGeneratedValue().getGenerator());
        assertEquals("note NOTE", a.getBasic(0).getName() + " " + a.getBasic(0).getColumn().getName());
        assertEquals("revision", a.getVersion(0).getName());
        ManyToOne customer = a.getManyToOne(0);
        assertEquals("customer CUSTOMER_ID ID", customer.getName() + " " + customer.getJoinColumn(0).getName() + " "
                + customer.getJoinColumn(0).getReferencedColumnName());
        JoinTable items = a.getOneToMany(0).getJoinTable();
        assertEquals("items ORDER_ITEMS ORDER_ID ITEM_ID", a.getOneToMany(0).getName() + " " + items.getName() + " "
                + items.getJoinColumn(0).getName() + " " + items.getInverseJoinColumn(0).getName());
        assertEquals("total", a.getTransient(0).getName());
        assertEquals("key", em.getEntity(1).getAttributes().getEmbeddedId().getName());

        order.getTable().setName("PURCHASES");
        // Hints made by newQueryHint are appended, so the new hint is index 1 of 2 in the copy.
        QueryHint hint = q.newQueryHint();
        hint.setName("eclipselink.jdbc.timeout");
        hint.setValue("30");
        q.addHint(hint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((BaseBean) em).write(out);

        EntityMappings back = reader.apply(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("PURCHASES", back.getEntity(0).getTable().getName());
        assertEquals(2, back.getNamedQuery(0).sizeHint());
        assertEquals("eclipselink.jdbc.timeout=30",
                back.getNamedQuery(0).getHint(1).getName() + "=" + back.getNamedQuery(0).getHint(1).getValue());
        assertEquals("ITEM_ID", back.getEntity(0).getAttributes().getOneToMany(0).getJoinTable().getInverseJoinColumn(0).getName());
        // The writer must emit the same namespace the version was read with.
        assertTrue(out.toString("UTF-8").contains("xmlns=\"" + namespace + "\""));
    }
}
