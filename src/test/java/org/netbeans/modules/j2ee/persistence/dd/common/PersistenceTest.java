/*
 * Checks that persistence descriptors of several schema versions survive a read, edit, write and
 * reparse cycle, and that a property value survives Java serialization. Each version test parses a
 * classpath resource with that version's createGraph and passes the graph to roundTrip along with
 * a method reference to the same parser. It then checks version-specific fields on the graph that
 * roundTrip returns. roundTrip asserts the same two-unit content for every version, changes one
 * property, writes the graph as XML and parses the output with the given reader. The 2.1 and 3.0
 * inputs are built from the 2.0 resource by rewriting its namespace and version attribute.
 */
package org.netbeans.modules.j2ee.persistence.dd.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;
import org.junit.Test;
import org.netbeans.modules.schema2beans.BaseBean;

/** persistence.xml of versions 1.0, 2.0, 2.1 and 3.2 with two units: read through the API, a property edited, written, read back. */
public class PersistenceTest {

    /**
     * Resolves the resource beside this class by version; for example "2.0" gives
     * persistence-2.0.xml.
     */
    private static InputStream xml(String version) {
        return PersistenceTest.class.getResourceAsStream("persistence-" + version + ".xml");
    }

    @Test
    public void readEditWritePersistence10() throws Exception {
        roundTrip(org.netbeans.modules.j2ee.persistence.dd.persistence.model_1_0.Persistence.createGraph(xml("1.0")),
                org.netbeans.modules.j2ee.persistence.dd.persistence.model_1_0.Persistence::createGraph);
    }

    @Test
    public void readEditWritePersistence20() throws Exception {
        // getSharedCacheMode is reached through a cast to the 2.0 unit class. Because it is read
        // from the reparsed graph, the check shows that the element survived the write.
        Persistence back = roundTrip(
                org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_0.Persistence.createGraph(xml("2.0")),
                org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_0.Persistence::createGraph);
        assertEquals("ENABLE_SELECTIVE", ((org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_0.PersistenceUnit)
                back.getPersistenceUnit(0)).getSharedCacheMode());
    }

    @Test
    public void readEditWritePersistence21() throws Exception {
        // The replace only matches this exact attribute text. If the 2.0 resource spelled it
        // differently, the text would stay at 2.0 and the version assertion below would fail.
        String text = new String(xml("2.0").readAllBytes(), StandardCharsets.UTF_8).replace(
                "xmlns=\"http://java.sun.com/xml/ns/persistence\" version=\"2.0\"",
                "xmlns=\"http://xmlns.jcp.org/xml/ns/persistence\" version=\"2.1\"");
        Persistence back = roundTrip(org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_1.Persistence.createGraph(
                new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))),
                org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_1.Persistence::createGraph);
        assertEquals("2.1", back.getVersion());
        assertEquals("ENABLE_SELECTIVE", ((org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_1.PersistenceUnit)
                back.getPersistenceUnit(0)).getSharedCacheMode());
    }

    @Test
    public void readEditWritePersistence32() throws Exception {
        Persistence back = roundTrip(
                org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_2.Persistence.createGraph(xml("3.2")),
                org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_2.Persistence::createGraph);
        assertEquals("3.2", back.getVersion());
        assertEquals("ENABLE_SELECTIVE", ((org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_2.PersistenceUnit)
                back.getPersistenceUnit(0)).getSharedCacheMode());
    }

    @Test
    public void serializedDescriptorKeepsNonAsciiText() throws Exception {
        // A 3.0 input is made the same way: the namespace and version in the 2.0 resource are
        // swapped for the Jakarta ones.
        String text30 = new String(xml("2.0").readAllBytes(), StandardCharsets.UTF_8).replace(
                "xmlns=\"http://java.sun.com/xml/ns/persistence\" version=\"2.0\"",
                "xmlns=\"https://jakarta.ee/xml/ns/persistence\" version=\"3.0\"");
        // Over 64 KB of two-byte characters, once with an odd and once with an even start.
        for (String value : new String[] {"\u00e9".repeat(40000), "x" + "\u00e9".repeat(40000)}) {
            // Each value goes through both the 1.0 and the 3.0 model, so both serialization paths
            // must return identical text for both the odd and the even start.
            assertEquals(value, serialized(org.netbeans.modules.j2ee.persistence.dd.persistence.model_1_0.Persistence
                    .createGraph(xml("1.0")), value));
            assertEquals(value, serialized(org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_0.Persistence
                    .createGraph(new ByteArrayInputStream(text30.getBytes(StandardCharsets.UTF_8))), value));
        }
    }

    /**
     * Sets the first unit's first property to value, writes the whole graph with an
     * ObjectOutputStream into memory, then reads it back with an ObjectInputStream and returns the
     * same property. The caller compares the result with what it set, so any string loss in
     * serialization shows up as a mismatch.
     */
    private static String serialized(Persistence p, String value) throws Exception {
        p.getPersistenceUnit(0).getProperties().getProperty2(0).setValue(value);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(p);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return ((Persistence) in.readObject()).getPersistenceUnit(0).getProperties().getProperty2(0).getValue();
        }
    }

    /**
     * The reader must be the same version's createGraph, or the reparse would not test that
     * version's own output. The method returns the reparsed graph so that callers can add their
     * own checks.
     */
    private static Persistence roundTrip(Persistence p, Function<InputStream, ? extends Persistence> reader) throws Exception {
        assertEquals(2, p.sizePersistenceUnit());
        PersistenceUnit shop = p.getPersistenceUnit(0);
        assertEquals("shopPU RESOURCE_LOCAL org.eclipse.persistence.jpa.PersistenceProvider",
                shop.getName() + " " + shop.getTransactionType() + " " + shop.getProvider());
        assertArrayEquals(new String[] {"shop.Order", "shop.Item"}, shop.getClass2());
        // url comes from the original graph. Its name is later compared with the reparsed first
        // property, which shows that the untouched entry kept its position.
        Property url = shop.getProperties().getProperty2(0);
        assertEquals("jdbc:derby:memory:shop", url.getValue());
        assertEquals("eclipselink.logging.level=FINE",
                shop.getProperties().getProperty2(1).getName() + "=" + shop.getProperties().getProperty2(1).getValue());
        PersistenceUnit audit = p.getPersistenceUnit(1);
        assertEquals("auditPU org.hibernate.ejb.HibernatePersistence audit.Entry",
                audit.getName() + " " + audit.getProvider() + " " + audit.getClass2(0));

        // This is the only edit, changing FINE to FINEST. The checks after the reparse show that
        // this value changed while the first property and the second unit stayed the same.
        shop.getProperties().getProperty2(1).setValue("FINEST");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((BaseBean) p).write(out);

        // The supplied reader parses the bytes that write produced, so the output must be valid
        // for the model that wrote it.
        Persistence back = reader.apply(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(2, back.sizePersistenceUnit());
        Properties props = back.getPersistenceUnit(0).getProperties();
        assertEquals("eclipselink.logging.level=FINEST", props.getProperty2(1).getName() + "=" + props.getProperty2(1).getValue());
        assertEquals(url.getName(), props.getProperty2(0).getName());
        assertEquals("auditPU", back.getPersistenceUnit(1).getName());
        return back;
    }
}
